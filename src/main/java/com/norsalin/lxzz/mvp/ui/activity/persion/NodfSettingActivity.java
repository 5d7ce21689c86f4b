/*
 * Shows whether this app's notifications are enabled and opens the system app-details settings
 * page on tap. checkSetting sets the status label from NotificationUtils, and it runs in initData
 * and again in every onStart, so coming back from settings refreshes the label. No dependency
 * injection is used, so setupActivityComponent is empty.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;

/**
 * app 通知设置
 */

public class NodfSettingActivity extends BaseActivity {
    @BindView(R.id.global_defult_top_layout)RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_tv_title)TextView global_defult_tv_title;
    @BindView(R.id.tv_open)TextView tv_open;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nodfsetting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        global_defult_tv_title.setText("通知设置");
        UiHelpUtil.setViewMarginTopStateBar(this,global_defult_top_layout);
        checkSetting();
    }

    /**
     * The label has only two texts, enabled or not, for the app as a whole.
     */
    private void checkSetting() {
        if (NotificationUtils.areNotificationsEnabled()){
            tv_open.setText("已开启");
        }else {
            tv_open.setText("未开启");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-checks after the user returns from the settings screen, where the switch may have
        // changed.
        checkSetting();
    }

    @OnClick(
            {R.id.global_defult_black,
            R.id.real_modify_phone_layout
            }

    )
    void onClick(View view) {
        // A second tap that comes too fast is dropped, so settings is not launched twice.
        if (RepeatClickUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.global_defult_black  : finish();
                break;
            case  R.id.real_modify_phone_layout :
                AppUtils.launchAppDetailsSettings();
                break;
        }
    }
}
