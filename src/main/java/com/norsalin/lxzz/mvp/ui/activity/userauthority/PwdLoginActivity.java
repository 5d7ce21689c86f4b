/*
 * Signs the user in with phone and password. Dagger fills the presenters, initView supplies the
 * layout, and one click handler routes four ids. The login tap hands the typed phone and password
 * to UserauthorityModelPresenter, while the back view and "验证码登录" both just finish this screen.
 * The class implements three view contracts, so this one activity is the view for all three
 * presenters built in setupActivityComponent.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.di.component.DaggerPwdLoginComponent;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.PwdLoginContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.PwdLoginPresenter;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

import javax.inject.Inject;

/**
 * 密码登录。 Opened from PhoneLoginActivity; "验证码登录" goes back to it, "忘记密码" opens
 * ForgetPwdActivity. A successful login is finished by UserauthorityModelPresenter.
 */
public class PwdLoginActivity extends BaseActivity<PwdLoginPresenter> implements PwdLoginContract.View, UserauthorityModelContract.View, PublicCommonlyContract.View {

    @BindView(R.id.tiet_phone)
    MyExidtView tiet_phone;
    @BindView(R.id.tiet_pwd)
    TextInputEditText tiet_pwd;
    /**
     * Injected in addition to the base presenter; onClick sends the login request through it.
     */
    @Inject
    UserauthorityModelPresenter mUserauthorityModelPresenter;
    @Inject
    PublicCommonlyPresenter mPublicCommonlyPresenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The same activity is passed as the view for each contract, and inject then fills
        // mPresenter and both @Inject fields. onClick depends on this call having set
        // mUserauthorityModelPresenter.
        DaggerPwdLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .userauthorityView(this)
                .publicCommonlyView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns only the layout resource id, not an inflated view.
        return R.layout.activity_pwdlogin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick({R.id.iv_black, R.id.btn_login, R.id.tv_code_login, R.id.tv_forget_pwd})
    void onClick(View view) {
        // Taps that RepeatClickUtil reports as a fast double click are dropped before the id
        // switch, so the check covers all four ids.
        if (RepeatClickUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_black:
            case R.id.tv_code_login://验证码登录
                finish();
                break;
            case R.id.btn_login://登录, the presenter checks phone and password first
                // Both fields are read at tap time with no trimming, so any whitespace the user
                // typed is passed on unchanged.
                mUserauthorityModelPresenter.requestPwdLogin(tiet_phone.getText().toString(), tiet_pwd.getText().toString());
                break;
            case R.id.tv_forget_pwd://忘记密码
                // Starts ForgetPwdActivity on top without finishing this screen, so pressing back
                // returns here.
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Returns the activity itself to satisfy the view contracts.
        return this;
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void pwdLoginSuccess() {

    }

    @Override
    public void phoneLoginSuccess() {

    }

    @Override
    public void phoneCodeErro() {

    }

    @Override
    public void forgetPwdSuccess() {

    }

    @Override
    public void publicDefutUserInfoSuccess(UserBean data) {

    }

    @Override
    public void publicDefultConfigSuccess(SysConfigVO data) {

    }

    @Override
    public void publicDefultAssumeRole(AssumeRoleBean data) {

    }

    @Override
    public void publicDefutPhoneCodeSuccess() {

    }
}
