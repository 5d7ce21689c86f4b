/*
 * Shows the account-and-security menu. initData sets the title and offsets the top bar, and
 * onClick handles the back view and the login-password row, which opens SettingPwdActivity. It
 * extends the raw BaseActivity without a presenter type, and setupActivityComponent injects
 * nothing.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.SettingPwdActivity;

/**
 * Uses BaseActivity with no presenter type argument and no injection, so nothing in this class
 * touches a presenter.
 */
public class AccountSecurityctivity extends BaseActivity {

    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        global_defult_tv_title.setText("账号与安全");
        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_accountsecurityc;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.global_defult_black, R.id.real_modify_phone_layout, R.id.real_setting_loginpwd})
    void onClick(View view) {

        // A rapid second tap returns before the switch, so the password screen cannot be opened
        // twice by a double tap.
        if (RepeatClickUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.global_defult_black:
                finish();
                break;
            case R.id.real_modify_phone_layout:
                break;
            case R.id.real_setting_loginpwd:
                // Opens the password screen without extras and leaves this activity on the back
                // stack.
                startActivity(new Intent(this, SettingPwdActivity.class));
                break;
        }
    }
}
