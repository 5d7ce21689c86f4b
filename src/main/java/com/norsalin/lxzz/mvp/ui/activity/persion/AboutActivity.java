package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.di.component.DaggerAboutComponent;
import com.norsalin.lxzz.mvp.contract.AboutContract;
import com.norsalin.lxzz.mvp.presenter.AboutPresenter;
import com.norsalin.lxzz.mvp.ui.activity.globals.MyWebViewActivity;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutContract.View {



    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;


    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;


    @BindView(R.id.iv_logo)
    ImageView iv_logo;

    @BindView(R.id.tv_sersion)
    TextView tv_sersion;

    @BindView(R.id.tv_bottom_txt)
    TextView tv_bottom_txt;


    /**
     * Injects the presenter through the Dagger component with this activity as the view, although
     * initData never calls it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_about;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        global_defult_tv_title.setText("关于我们");

        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);

        iv_logo.setImageResource(R.mipmap.logo);

        // Shows the prefix "当前版本v" followed directly by the version name from the package info,
        // with no space between them.
        tv_sersion.setText("当前版本v" + AppUtils.getAppVersionName());

        tv_bottom_txt.setText(getResources().getString(R.string.app_name) + " 版权所有");

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick({R.id.global_defult_black, R.id.real_user_xy_lyout, R.id.real_ys_xy_layout})
    void onClick(View view) {

        // A fast repeat tap is ignored before the switch, so a double tap cannot open the web page
        // twice.
        if (RepeatClickUtil.isFastDoubleClick()) {
            return;
        }

        // Declared once and assigned in each web-page branch; the back branch never uses it.
        Intent intent;

        switch (view.getId()) {
            case R.id.global_defult_black:
                finish();
                break;
            case R.id.real_user_xy_lyout:
                // Each agreement row opens the same web activity and differs only in the "title"
                // and "url" extras it passes.
                intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://www.app.example/useragreement");
                startActivity(intent);
                break;
            case R.id.real_ys_xy_layout:
                intent = new Intent(this, MyWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://www.app.example/privacypolicy");
                startActivity(intent);
                break;
        }
    }
}
