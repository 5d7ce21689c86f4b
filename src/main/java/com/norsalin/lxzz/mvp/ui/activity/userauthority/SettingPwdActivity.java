/*
 * Lets a user set a new login password from two fields, a password and its confirmation. Text and
 * focus listeners registered in initData show each field's clear icon only while it has text. They
 * also enable the save button only while both fields hold non-blank text. A save click runs two
 * VerificationUtil checks and then hands the password to the injected presenter, whose success
 * callback pwdSuccess shows a toast and posts a LogOutEventBus event. mPresenter is set only after
 * setupActivityComponent has run the Dagger injection.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.LogOutEventBus;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerSettingPwdComponent;
import com.norsalin.lxzz.mvp.contract.SettingPwdContract;
import com.norsalin.lxzz.mvp.presenter.SettingPwdPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改登录密码
 */
public class SettingPwdActivity extends BaseActivity<SettingPwdPresenter> implements SettingPwdContract.View {

    @BindView(R.id.tiet_pwd)
    TextInputEditText tiet_pwd;
    @BindView(R.id.tiet_cifpwdpwd)
    TextInputEditText tiet_cifpwdpwd;
    @BindView(R.id.iv_pwd_delete)
    ImageView iv_pwd_delete;
    @BindView(R.id.iv_cifpwd_delete)
    ImageView iv_cifpwd_delete;
    @BindView(R.id.btn_save)
    Button btn_save;

    /**
     * Returns the layout resource that holds every view bound by this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_settingpwd;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component and this view, then injects
        // this activity; this is how mPresenter is set before any save click can reach it.
        DaggerSettingPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // hasFocus is ignored, so this runs both when the field gains focus and when it loses it:
        // both clear icons are hidden, then only this field's icon is shown again if it holds
        // text.
        tiet_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                hindDelete();
                hindDeleteLogc();
            }
        });
        tiet_cifpwdpwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                hindDelete();
                tiet_cifpwdpwdDeleteLogc();
            }
        });
        tiet_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the icon and button state follow the current text.
                hindDeleteLogc();
                checkButtonIsClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tiet_cifpwdpwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tiet_cifpwdpwdDeleteLogc();
                checkButtonIsClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void tiet_cifpwdpwdDeleteLogc() {
        // The icon test uses the untrimmed text, so a field holding only spaces still shows its
        // clear icon.
        if (VerificationUtil.checkStringIsNotEmpty(tiet_cifpwdpwd.getText().toString())) {
            iv_cifpwd_delete.setVisibility(View.VISIBLE);
        } else {
            iv_cifpwd_delete.setVisibility(View.GONE);
        }
    }

    private void hindDeleteLogc() {
        if (VerificationUtil.checkStringIsNotEmpty(tiet_pwd.getText().toString())) {
            iv_pwd_delete.setVisibility(View.VISIBLE);
        } else {
            iv_pwd_delete.setVisibility(View.GONE);
        }
    }

    private void hindDelete() {
        iv_cifpwd_delete.setVisibility(View.GONE);
        iv_pwd_delete.setVisibility(View.GONE);
    }

    private void checkButtonIsClick() {
        // Unlike the icon test, this test trims: with the password field holding "  " and the
        // confirmation holding "a1", the icon shows but the button stays disabled.
        if (VerificationUtil.checkStringIsNotEmpty(tiet_cifpwdpwd.getText().toString().trim()) && VerificationUtil.checkStringIsNotEmpty(tiet_pwd.getText().toString().trim())) {
            btn_save.setEnabled(true);
        } else {
            btn_save.setEnabled(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void pwdSuccess() {
        CommonlyUtil.shoToast(this, "密码设置成功!");
        // Posts a LogOutEventBus carrying false on the default EventBus; the activity itself is
        // not finished here.
        EventBus.getDefault().post(new LogOutEventBus(false));
    }

    @OnClick({R.id.iv_black, R.id.iv_cifpwd_delete, R.id.btn_save, R.id.iv_pwd_delete})
    void onClick(View view) {
        // A click that comes too soon after the previous one, as judged by RepeatClickUtil, is
        // dropped before any branch runs.
        if (RepeatClickUtil.isFastDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.iv_pwd_delete:
                // Clearing the text fires the text watcher, which hides this icon and disables
                // save.
                tiet_pwd.setText("");
                break;
            case R.id.iv_cifpwd_delete:
                tiet_cifpwdpwd.setText("");
                break;
            case R.id.btn_save:
                // This value is not trimmed. The raw text goes to both checks and to the request.
                String pwd = tiet_pwd.getText().toString();
                // The format check runs only when the two entries pass checkLoginPwdConfirm. The
                // request is sent only when isLetterDigit also passes; otherwise a toast is shown.
                if (VerificationUtil.checkLoginPwdConfirm(this, pwd, tiet_cifpwdpwd.getText().toString(), true)) {
                    if (VerificationUtil.isLetterDigit(pwd)) {
                        mPresenter.requestSettingPwd(pwd);
                    } else {
                        CommonlyUtil.shoToast(this, "密码必须包含数字、字母、符号任意两种元素!");
                    }
                }

                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity for callers working through the contract's View.
        return this;
    }
}
