/*
 * Entry screen for phone login. The user enters a number, ticks the agreement box, then taps the
 * code button to have an SMS code requested through the common presenter. When that request
 * succeeds, the screen opens PhoneCodeActivity with the number under the "phone" extra. The code
 * button is enabled only while the phone text passes VerificationUtil's check, which is rechecked
 * on every text change through the field's listener. Another link opens PwdLoginActivity, and
 * every tap first passes RepeatClickUtil's fast-click filter.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerPhoneLoginComponent;
import com.norsalin.lxzz.mvp.contract.PhoneLoginContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.presenter.PhoneLoginPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

import javax.inject.Inject;

public class PhoneLoginActivity extends BaseActivity<PhoneLoginPresenter> implements UserauthorityModelContract.View, PublicCommonlyContract.View, PhoneLoginContract.View, MyExidtView.MyExidtViewAddTextChangedListener {

    @BindView(R.id.btn_getcode)
    Button btn_getcode;
    @BindView(R.id.tiet_phone)
    MyExidtView tiet_phone;
    @BindView(R.id.cb_useragreement)
    CheckBox cb_useragreement;
    @BindView(R.id.tv_useragreement)
    TextView tv_useragreement;
    @BindView(R.id.tv_wecome)
    TextView tv_wecome;
    @Inject
    UserauthorityModelPresenter mUserauthorityModelPresenter;
    @Inject
    PublicCommonlyPresenter mPublicCommonlyPresenter;
    //验证码发往的手机号
    private String mCodePhone;

    /**
     * PhoneCodeActivity compares its resend label against these two texts. Changing either one
     * changes when a resend is allowed there.
     */
    public static final String RESULT_GETCODE_STRING = "重新获取";
    public static final String GETCODE_STRING = "获取验证码";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity is passed as the view of all three presenters, so their replies arrive in
        // the callbacks below.
        DaggerPhoneLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .publicCommonlyView(this)
                .userauthorityView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_phonelogin;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_wecome.setText("欢迎来到"+getResources().getString(R.string.app_name));
        UiHelpUtil.userjJrisdiction(this,tv_useragreement);
        // This activity listens to the field's text events so checkButtonIsEnable runs on each
        // edit. Until the first edit, the button's state comes from the layout.
        tiet_phone.setmMyExidtViewAddTextChangedListener(this);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void phoneLoginSuccess() {

    }

    @Override
    public void phoneCodeErro() {

    }

    @Override
    public void publicDefutPhoneCodeSuccess() {
        Intent mIntent = new Intent(getActivity(),PhoneCodeActivity.class);
        // The key "phone" must match what PhoneCodeActivity reads. The number is the one the code
        // was sent to, even if the field was edited since.
        mIntent.putExtra("phone",mCodePhone);
        startActivity(mIntent);
    }

    @Override
    public void pwdLoginSuccess() {

    }

    @Override
    public void forgetPwdSuccess() {

    }

    @Override
    public void publicDefultConfigSuccess(SysConfigVO configVO) {

    }

    @Override
    public void publicDefutUserInfoSuccess(UserBean mUserInfo) {

    }

    @Override
    public void publicDefultAssumeRole(AssumeRoleBean mAssumeRoleBean) {

    }

    @OnClick({R.id.tv_pwd_login, R.id.btn_getcode})
    void onClick(View view) {
        if (!RepeatClickUtil.isFastDoubleClick()) {//防暴击。过快时。不执行内容
            switch (view.getId()) {

                case R.id.tv_pwd_login://登陆方式

                    // Password login opens on top of this screen. Nothing finishes this activity.
                    startActivity(new Intent(getActivity(), PwdLoginActivity.class));
                    break;

                case R.id.btn_getcode://获取验证码

                    if (cb_useragreement.isChecked()) {
                        // The number is stored in a field because the reply arrives later, in
                        // publicDefutPhoneCodeSuccess.
                        mCodePhone = tiet_phone.getText().toString();
                        // No further check is made on the number here beyond the button being
                        // enabled. Type 2 matches the resend request in PhoneCodeActivity.
                        mPublicCommonlyPresenter.requestMesgCode(mCodePhone, 2);
                    } else {
                        CommonlyUtil.shoToast(getActivity(), "请先阅读并勾选用户协议和政策!");
                    }
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


    /**
     * Only this hook acts. The before and after hooks are required by the listener interface and
     * left empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkButtonIsEnable();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The field's full current text is checked each time, so pasting or deleting several
     * characters at once is handled the same as typing one. The false argument is passed through
     * as is.
     */
    private void checkButtonIsEnable() {
        if (VerificationUtil.checkPhoneIsNotEmpty(getActivity(), tiet_phone.getText().toString(), false)) {
            btn_getcode.setEnabled(true);
        } else {
            btn_getcode.setEnabled(false);
        }
    }


}
