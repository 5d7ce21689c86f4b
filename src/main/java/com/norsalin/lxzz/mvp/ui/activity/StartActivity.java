/*
 * Runs the launch screen: it shows either a saved advert image or the default logo page, then,
 * after a countdown, opens the main screen for a logged-in user and the login screen otherwise.
 * While is_fist_login_key is false, an agreement dialog must be confirmed before app
 * initialisation and the countdown begin. Tapping the advert only sets a flag; the advert page
 * opens on top of the next screen when the countdown ends. The advert record is the JSON that
 * MainActivity stores under start_adv_page_key.
 */
package com.norsalin.lxzz.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.tools.SPUtils;
import com.lxj.xpopup.XPopup;
import com.squareup.picasso.Picasso;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.InitAppConfig;
import com.norsalin.lxzz.app.http.bean.StartAdvPageModel;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.ui.activity.globals.MyWebViewActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneLoginActivity;
import com.norsalin.lxzz.mvp.ui.dialog.UserAgreementDialog;
import com.norsalin.lxzz.mvp.ui.view.CustomDownTimer;

import java.io.File;

/**
 * 启动页
 */
public class StartActivity extends BaseActivity {
    @BindView(R.id.iv_logo) ImageView iv_logo;
    @BindView(R.id.tv_appname) TextView tv_appname;
    @BindView(R.id.tv_defult_bottom) TextView tv_defult_bottom;
    @BindView(R.id.real_defult_start_page_layout) RelativeLayout real_defult_start_page_layout;
    @BindView(R.id.iv_adv) ImageView iv_adv;

    //倒计时时长
    private long downCountTime = 1000;

    //倒计时
    private CustomDownTimer myCountDownTimer;

    /**
     * Set by an advert tap and read only in startFinish, so a tap opens the page after the
     * countdown, not at once.
     */
    private boolean mClickAdvPage;
    private String mAdvImgUrlClick;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read through a different SPUtils class than the advert key on the next line.
        boolean isFirstLogin = SPUtils.getInstance().getBoolean("is_fist_login_key");
        String json = com.blankj.utilcode.util.SPUtils.getInstance().getString("start_adv_page_key");
        // Malformed JSON makes initAdvPage throw and falls back to the default page; an empty or
        // missing record falls back without parsing.
        if (VerificationUtil.checkStringIsNotEmpty(json)) {
            try {
                initAdvPage(json);
            } catch (Exception e) {
                initDefultStartPage();
            }
        } else {
            initDefultStartPage();
        }
        if (!isFirstLogin) {
            // The dialog cannot be closed by back or an outside touch, so the countdown starts
            // only after onConif, which runs app initialisation first.
            new XPopup.Builder(StartActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                    .asCustom(new UserAgreementDialog(this, new UserAgreementDialog.OnUserAgreementClickListener() {
                        @Override
                        public void onConif() {
                            //开始初始化操作
                            InitAppConfig.getInitAppConfig(StartActivity.this).initLogic(false);
                            //开始启动
                            startDown();
                        }
                    }))
                    .show();
        } else {
            //开始启动
            startDown();
        }
    }

    /**
     * Loads the advert from the stored local file path. The click listener is attached only when a
     * click-through address exists, and fast repeat taps are ignored.
     */
    private void initAdvPage(String json) {
        StartAdvPageModel startAdvPageModel = new Gson().fromJson(json, StartAdvPageModel.class);
        if (startAdvPageModel != null) {
            String imgUrl = startAdvPageModel.getAdvImgUrl();
            mAdvImgUrlClick = startAdvPageModel.getAdvClikUrl();
            if (VerificationUtil.checkStringIsNotEmpty(imgUrl)) {
                Picasso.with(this)
                        .load(new File(imgUrl))
                        .into(iv_adv);
                if (VerificationUtil.checkStringIsNotEmpty(mAdvImgUrlClick)) {
                    iv_adv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!RepeatClickUtil.isFastDoubleClick()) {
                                mClickAdvPage = true;
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled first, so startFinish cannot fire after the exit request.
        destoryCountWidget();
        AppUtils.exitApp();
    }

    /**
     * 初始默认默认启动页
     */
    private void initDefultStartPage() {
        // Fills the default page, used when no readable advert record exists.
        tv_defult_bottom.setText("花敦象，带你玩转地球！");
        iv_logo.setImageResource(R.mipmap.logo);
        tv_appname.setText(getResources().getString(R.string.app_name));
    }

    private void startDown() {
        // The timer is created once and reused if startDown runs again.
        if (myCountDownTimer == null) {
            myCountDownTimer = new CustomDownTimer(
                    downCountTime, 1000
                    , new CustomDownTimer.OnCallBlackListener() {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    startFinish();
                }
            });
        }
        myCountDownTimer.start();
    }

    /**
     * 倒计时结束后跳转 Activity
     */
    private void startFinish() {
        // The next screen is started first and the advert page after it, so the advert sits on top
        // and backing out of it returns to that screen.
        if (UserInfoUtil.getInstance().isLogin()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }

        if (mClickAdvPage) {
            if (VerificationUtil.checkStringIsNotEmpty(mAdvImgUrlClick)) {
                //开启H5
                Intent intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("title", "广告详情");
                intent.putExtra("url", mAdvImgUrlClick);
                startActivity(intent);
            }
        }

        // Cancelling the timer and finishing keeps back navigation from returning to the launch
        // screen.
        destoryCountWidget();

        finish();
    }

    @Override
    protected void onDestroy() {
        destoryCountWidget();
        super.onDestroy();
    }

    /**
     * The null check makes repeated calls from startFinish, onBackPressed and onDestroy do nothing
     * after the first.
     */
    private void destoryCountWidget() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
