/*
 * Screen where the user types the SMS code sent to the phone number given in the intent extra
 * "phone". On start it shows the masked number, starts a 60-second countdown on the resend label,
 * and waits for the code input to complete, then asks the user-authority presenter to log in with
 * phone and code. Tapping the resend label while it shows one of PhoneLoginActivity's two idle
 * texts asks the common presenter for a new code, and that request's success callback restarts the
 * countdown. Every contract callback except publicDefutPhoneCodeSuccess has an empty body, and
 * onDestroy cancels the countdown.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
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
import com.norsalin.lxzz.di.component.DaggerPhoneCodeComponent;
import com.norsalin.lxzz.mvp.contract.PhoneCodeContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.presenter.PhoneCodePresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter;
import com.norsalin.lxzz.mvp.ui.view.CustomDownTimer;
import com.norsalin.lxzz.mvp.ui.view.VerificationCodeInput;

import javax.inject.Inject;

/**
 * 功能描述：  验证码
 */
public class PhoneCodeActivity extends BaseActivity<PhoneCodePresenter> implements UserauthorityModelContract.View, PublicCommonlyContract.View, PhoneCodeContract.View {

    @BindView(R.id.vci_layout)
    VerificationCodeInput vci_layout;
    @BindView(R.id.tv_msgtoast)
    TextView tv_msgtoast;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.lin_root_layout)
    RelativeLayout lin_root_layout;

    @Inject
    UserauthorityModelPresenter mUserauthorityModelPresenter;
    @Inject
    PublicCommonlyPresenter mPublicCommonlyPresenter;
    /**
     * The number is read once in initData and used for both login and resending, so it stays fixed
     * for the life of the screen. It is null if the extra is absent.
     */
    private String mPhone;

    /**
     * The timer is created lazily by codeUi and kept, so repeated resends call start on one timer
     * object instead of creating new ones.
     */
    private CustomDownTimer mCustomDownTimer;//倒计时

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity serves as the view for all three presenters, so their callbacks land in the
        // methods below. The injected fields are set once inject returns.
        DaggerPhoneCodeComponent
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
        return R.layout.activity_phonecode;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPhone = getIntent().getStringExtra("phone");
        // When launched from PhoneLoginActivity a code has just been sent, so the countdown starts
        // at once without a request here.
        tv_msgtoast.setText("短信已发送至" + CommonlyUtil.phoneSecrecy(mPhone));
        codeUi();

        vci_layout.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                // Every completion sends a login request. Nothing here clears the typed code or
                // blocks a second request.
                mUserauthorityModelPresenter.requestPhoneLogin(mPhone, content);
            }
        });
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
        codeUi();//再次点击后。恢复倒计时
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

    @OnClick({R.id.iv_black, R.id.tv_get_code})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_get_code:
                // The label matches one of these texts only when no countdown is running, because
                // onTick replaces it with a seconds message. Taps during the countdown therefore
                // do nothing. Type 2 is the same value PhoneLoginActivity uses for its first
                // request.
                if (tv_get_code.getText().toString().equals(PhoneLoginActivity.RESULT_GETCODE_STRING) || tv_get_code.getText().toString().equals(PhoneLoginActivity.GETCODE_STRING)) {
                    mPublicCommonlyPresenter.requestMesgCode(mPhone, 2);
                }

                break;
            default:
                break;

        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public void codeUi() {
        if (mCustomDownTimer == null) {
            // The timer runs 60000 ms in 1000 ms ticks. For example, a tick with 59400 ms left
            // shows 59, because integer division truncates.
            mCustomDownTimer = new CustomDownTimer(60000L, 1000L, new CustomDownTimer.OnCallBlackListener() {
                @Override
                public void onFinish() {
                    // This restores the resend text that onClick checks for, so taps request a
                    // code again.
                    tv_get_code.setText(PhoneLoginActivity.RESULT_GETCODE_STRING);
                    tv_get_code.setTextColor(getResources().getColor(R.color.main_color));
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The update is skipped once the label field has been cleared.
                    if (tv_get_code != null) {
                        tv_get_code.setTextColor(Color.parseColor("#ADB2B9"));
                        tv_get_code.setText(millisUntilFinished / 1000 + "秒后重新获取");
                    }
                }

            });
        }
        mCustomDownTimer.start();//开启倒计时
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null only if codeUi never ran. Cancelling it stops its callbacks from
        // touching views after the screen is gone.
        if (mCustomDownTimer != null) {
            mCustomDownTimer.cancel();
        }
    }
}
