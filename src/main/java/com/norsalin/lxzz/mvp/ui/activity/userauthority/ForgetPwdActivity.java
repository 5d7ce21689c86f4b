/*
 * Runs the forgot-password form, which has fields for the phone number, the SMS code, a new
 * password and its confirmation. Text and focus listeners set up in initData keep three things
 * current as the user types: whether the get-code link is active, whether submit is enabled and
 * which password clear icons show. Tapping the link asks PublicCommonlyPresenter to send a code,
 * and its success callback starts a 60-second countdown in codeUi that blocks resending.
 * Submitting passes all four fields to UserauthorityModelPresenter.requestForPwd; forgetPwdSuccess
 * then shows a toast and closes the screen, and onDestroy cancels the countdown.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerForgetPwdComponent;
import com.norsalin.lxzz.mvp.contract.ForgetPwdContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.presenter.ForgetPwdPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter;
import com.norsalin.lxzz.mvp.ui.view.CustomDownTimer;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

import javax.inject.Inject;

/**
 *  忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements
        UserauthorityModelContract.View,
        PublicCommonlyContract.View,
        ForgetPwdContract.View{
    @BindView(R.id.btn_commit)
    Button btn_commit;
    @BindView(R.id.tiet_code)
    MyExidtView tiet_code;
    @BindView(R.id.tiet_confir_pwd)
    TextInputEditText tiet_confir_pwd;
    @BindView(R.id.tiet_phone)
    MyExidtView tiet_phone;
    @BindView(R.id.tiet_pwd)
    TextInputEditText tiet_pwd;
    @BindView(R.id.tv_getcode)
    TextView tv_getcode;
    @BindView(R.id.iv_pwd_clean)
    ImageView iv_pwd_clean;
    @BindView(R.id.iv_confir_pwd)
    ImageView iv_confir_pwd;
    //倒计时
    private CustomDownTimer mCustomDownTimer;
    /**
     * Filled by the component's inject(this) call in setupActivityComponent.
     */
    @Inject
    UserauthorityModelPresenter mUserauthorityModelPresenter;
    @Inject
    PublicCommonlyPresenter mPublicCommonlyPresenter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component receives this activity three times, once as the view of each contract it
        // implements, so each injected presenter reports back here.
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .publicCommonlyView(this)
                .userauthorityView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_forgetpwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts with text that the get-code click handler accepts, so a code can be requested as
        // soon as the link is clickable.
        tv_getcode.setText("获取验证码");
        // On any focus change both clear icons are hidden first and then this field's icon is
        // recomputed, so at most this field's icon stays visible.
        tiet_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                inputHind();
                tiet_pwdInputDelete();
            }
        });
        tiet_confir_pwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                inputHind();
                tiet_confir_pwdInputDelete();
            }
        });
        // Focus moving to or from the code field hides both password clear icons.
        tiet_code.setmMyExidtViewFocusChangeListenerListener(new MyExidtView.MyExidtViewFocusChangeListenerListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                inputHind();
            }
        });
        // The code is often typed last, so its changes recheck the submit state too.
        tiet_code.setmMyExidtViewAddTextChangedListener(new MyExidtView.MyExidtViewAddTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButtonIsClick();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //检测 用户手机号 是否有改变
        tiet_phone.setmMyExidtViewAddTextChangedListener(new MyExidtView.MyExidtViewAddTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputHind();
                checkButtonIsClick();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This phone watcher also drives the get-code link: when checkPhoneIsNotEmpty passes, the
        // link takes main_color and becomes clickable, otherwise it is greyed out and unclickable.
        tiet_phone.setmMyExidtViewAddTextChangedListener(new MyExidtView.MyExidtViewAddTextChangedListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputHind();
                String phone_b= tiet_phone.getText().toString();
                if(VerificationUtil.checkPhoneIsNotEmpty(ForgetPwdActivity.this,phone_b,false)){
                    tv_getcode.setTextColor(ContextCompat.getColor(ForgetPwdActivity.this, R.color.main_color));
                    tv_getcode.setClickable(true);
                }else{
                    tv_getcode.setTextColor(Color.parseColor("#C2C8D1"));
                    tv_getcode.setClickable(false);
                }
                checkButtonIsClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each password edit recomputes its clear icon and the submit state; the confirm field
        // below does the same.
        tiet_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tiet_pwdInputDelete();
                checkButtonIsClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tiet_confir_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tiet_confir_pwdInputDelete();
                checkButtonIsClick();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    //重复密码是否显示删除按钮
    private void tiet_confir_pwdInputDelete(){
        // Shows the confirm clear icon whenever the field has text, without the focus check that
        // the password field applies.
        String pwd=tiet_confir_pwd.getText().toString();
        if(VerificationUtil.checkStringIsNotEmpty(pwd)){
            iv_confir_pwd.setVisibility(View.VISIBLE);
        }else{
            iv_confir_pwd.setVisibility(View.GONE);
        }
    }
    //密码是否显示删除按钮
    private void tiet_pwdInputDelete(){
        String pwd=tiet_pwd.getText().toString();
        // The password clear icon needs both text and focus; e.g. a filled field that loses focus
        // gets GONE.
        if(VerificationUtil.checkStringIsNotEmpty(pwd)&&tiet_pwd.hasFocus()){
            iv_pwd_clean.setVisibility(View.VISIBLE);
        }else{
            iv_pwd_clean.setVisibility(View.GONE);
        }
    }
    //隐藏两个清空按钮
    private void inputHind(){
        iv_pwd_clean.setVisibility(View.GONE);
        iv_confir_pwd.setVisibility(View.GONE);
    }
    @OnClick({R.id.iv_black,R.id.btn_commit,R.id.iv_pwd_clean,R.id.tv_getcode,R.id.iv_confir_pwd})
    void onClick(View view) {
        // Fast repeat taps are dropped before any branch runs, so one tap cannot send two code
        // requests or two submits.
        if(RepeatClickUtil.isFastDoubleClick()){return;}
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_getcode:
                //发送验证码
                if(tv_getcode.getText().toString().equals("重新获取")||tv_getcode.getText().toString().equals("获取验证码")){//重新获取
                    mPublicCommonlyPresenter.requestMesgCode(tiet_phone.getText().toString(),3);
                }
                break;
            case R.id.btn_commit:
                //提交
                String phone=tiet_phone.getText().toString();
                String code=tiet_code.getText().toString();
                String pwd=tiet_pwd.getText().toString();
                String confr_pwd=tiet_confir_pwd.getText().toString();
                mUserauthorityModelPresenter.requestForPwd(phone,code,pwd,confr_pwd);
                break;
            case R.id.iv_pwd_clean:
                //清空密码
                tiet_pwd.setText("");
                break;
            case R.id.iv_confir_pwd:
                //清空重复密码
                tiet_confir_pwd.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Left empty, like the login, config and user-info callbacks below, which this screen receives
     * through its contracts but does not act on.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void phoneCodeErro() {

    }

    @Override
    public void phoneLoginSuccess() {

    }

    @Override
    public void pwdLoginSuccess() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void publicDefultConfigSuccess(SysConfigVO mSysConfigBean) {

    }

    @Override
    public void publicDefultAssumeRole(AssumeRoleBean bean) {

    }
    @Override
    public void publicDefutUserInfoSuccess(UserBean mUserInfoBean) {

    }
    /**
     * The countdown starts here, when the presenter reports that the code was sent, not when the
     * link is tapped.
     */
    @Override
    public void publicDefutPhoneCodeSuccess() {
        //验证码发送成功
        codeUi();
    }
    @Override
    public void forgetPwdSuccess() {
        CommonlyUtil.shoToast(this,"修改密码成功");
        finish();
    }
    /**
     * 验证码倒计时ui的处理
     */
    public void codeUi(){

        // The timer is built once and restarted for later sends, so its length and callbacks stay
        // the same.
        if(mCustomDownTimer==null){
            // Runs for 60*1000 ms with a 1000 ms tick; e.g. a tick at 42000 ms left shows
            // 42000/1000 = 42 as "42秒后重新获取".
            mCustomDownTimer=new CustomDownTimer(60*1000, 1000, new CustomDownTimer.OnCallBlackListener() {
                @Override
                public void onFinish() {
                    // This text is one of the two that the click handler accepts, so sending is
                    // possible again.
                    tv_getcode.setText("重新获取");
                    tv_getcode.setTextColor(getResources().getColor(R.color.main_color));
                }
                @Override
                public void onTick(long millisUntilFinished) {
                    // Skips the label update once tiet_code has been cleared.
                    if(tiet_code!=null){
                        tv_getcode.setTextColor(getResources().getColor(R.color.gray_gray));
                        tv_getcode.setText((millisUntilFinished/1000)+"秒后重新获取");
                    }
                }
            });
        }
        mCustomDownTimer.start();
    }
    /**
     * 检测提交按钮是否可以点击
     *
     *      * 手机号   编辑框
     *      * 验证码   编辑框
     *      * 密码     编辑框
     *      * 重复密码 编辑框
     */
    private void checkButtonIsClick(){
        // Enables submit only when all four fields are non-empty after trimming; e.g. a phone
        // field of three spaces trims to empty and keeps the button disabled.
        if(VerificationUtil.checkStringIsNotEmpty(tiet_phone.getText().toString().trim())&&
                VerificationUtil.checkStringIsNotEmpty(tiet_code.getText().toString().trim())&&
                VerificationUtil.checkStringIsNotEmpty(tiet_pwd.getText().toString().trim())&&
                VerificationUtil.checkStringIsNotEmpty(tiet_confir_pwd.getText().toString().trim())){
            btn_commit.setEnabled(true);
        }else{
            btn_commit.setEnabled(false);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views after the activity is gone; the null
        // check covers a screen where no code was ever sent.
        if(mCustomDownTimer!=null){
            mCustomDownTimer.cancel();
        }
    }
}
