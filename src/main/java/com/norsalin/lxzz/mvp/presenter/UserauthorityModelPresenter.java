/*
 * Runs the network flows behind the login screens: password login, SMS-code login and password
 * reset. Each request method first runs its input through VerificationUtil and returns early if
 * any check fails. It then calls the matching model method, subscribes on the IO scheduler,
 * observes on the main thread and binds the subscription to the view's lifecycle. Both login paths
 * end in loginSuccessLogic, which opens MainActivity, stores the user, sets the push alias and
 * closes the current activity. Throwables from the stream go to the injected RxErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.XPopup;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.Interceptor.ResponseErrorListenerImpl;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Scoped to the activity component, so one presenter serves one activity; the four injected fields
 * below are set after construction and cleared in onDestroy.
 */
@ActivityScope
public class UserauthorityModelPresenter extends BasePresenter<UserauthorityModelContract.Model, UserauthorityModelContract.View> {

    /**
     * Set by field injection after the constructor runs and set to null in onDestroy, so it is
     * only usable between those two points.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public UserauthorityModelPresenter(UserauthorityModelContract.Model model, UserauthorityModelContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 密码登陆
     *
     * @param phone
     * @param pwd
     */
    public void requestPwdLogin(String phone, String pwd) {
        // The || short-circuits, so the password is not checked when the phone check fails, and no
        // request is sent if either check fails.
        if (!VerificationUtil.checkPhoneIsNotEmpty(mRootView.getActivity(), phone, true) ||
                !VerificationUtil.checkLoginPwd(mRootView.getActivity(), pwd, true)) {
            return;
        }
        // The network call runs on Schedulers.io(), and onNext runs on the main thread because it
        // touches the view and starts activities; the lifecycle binding ends the stream when the
        // view is destroyed.
        mModel.pwdLogin(phone, pwd).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> baseResponse) {
                        // Unlike phone login, this path sends the response through checkErroCode,
                        // so the two account-state codes get a dialog instead of a toast, and
                        // navigation happens only on SUCCESS_CODE.
                        if (checkErroCode(baseResponse)) {
                            mRootView.pwdLoginSuccess();
                            loginSuccessLogic(baseResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calls the superclass, which hands the throwable to mErrorHandler;
                        // nothing here tells the view that the request failed.
                        super.onError(t);
                    }
                });
    }

    /**
     * 手机号登录
     *
     * @param phone
     * @param code
     */
    public void requestPhoneLogin(String phone, String code) {
        if (VerificationUtil.checkPhoneIsNotEmpty(mRootView.getActivity(), phone, true) &&
                VerificationUtil.checkSmsCode(mRootView.getActivity(), code, true)) {
            mModel.phoneLogin(phone, code).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<UserBean> baseResponse) {
                            // Any response that is not a success, whatever its code, is reported
                            // to the view as a wrong SMS code.
                            if (baseResponse.requestIsSuccess(mRootView.getActivity())) {
                                mRootView.phoneLoginSuccess();
                                loginSuccessLogic(baseResponse.getData());
                            } else {
                                mRootView.phoneCodeErro();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        }
    }

    /**
     * 找回密码
     *
     * @param phone
     * @param code
     * @param pwd
     * @param pwdConfirm
     */
    public void requestForPwd(String phone, String code, String pwd, String pwdConfirm) {
        // Checks run in order: phone, SMS code, then password against its confirmation; the first
        // failure stops the method.
        if (!VerificationUtil.checkPhoneIsNotEmpty(mRootView.getActivity(), phone, true) ||
                !VerificationUtil.checkSmsCode(mRootView.getActivity(), code, true) ||
                !VerificationUtil.checkLoginPwdConfirm(mRootView.getActivity(), pwd, pwdConfirm, true)) {
            return;
        }
        // The composition rule is checked only after the confirmation matches; if it fails, a
        // toast is shown and no request is sent.
        if (VerificationUtil.isLetterDigit(pwd)) {
            mModel.forPwd(phone, code, pwd).subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {

                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<Object> baseResponse) {
                            if (baseResponse.requestIsSuccess(mRootView.getActivity())) {
                                // Only success reaches the view; a non-success response gets no
                                // view callback from this method.
                                mRootView.forgetPwdSuccess();
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        } else {
            CommonlyUtil.shoToast(mRootView.getActivity(), "密码必须包含数字、字母、符号任意两种元素!");
        }

    }

    /**
     * 登陆成功后的一些业务逻辑
     *
     * @param userBean
     */
    public void loginSuccessLogic(UserBean userBean) {
        // startActivity only queues the launch, so the user stored two lines below is already
        // saved by the time MainActivity is created on the main thread.
        Intent intent = new Intent(mRootView.getActivity(), MainActivity.class);
        mRootView.getActivity().startActivity(intent);
        UserInfoUtil.getInstance().setLocaUserBean(userBean);

        // The alias is read back from the stored bean rather than the parameter, and registration
        // is skipped when it is empty; 0 is passed as the JPush sequence number.
        if (VerificationUtil.checkStringIsNotEmpty(UserInfoUtil.getInstance().getmUserBean().getAlias())) {
            //设置极光alias
            JPushInterface.setAlias(mRootView.getActivity(), 0, UserInfoUtil.getInstance().getmUserBean().getAlias());
        }

        // The flag is only ever set to true here, so a count of 0 leaves any earlier saved value
        // unchanged.
        if (userBean.getAllunreadnumber() > 0) {
            SPUtils.getInstance().put("un_read_message_key", true);
        }

        // Closing the login activity after starting MainActivity takes it off the back stack, so
        // Back does not return to it.
        mRootView.getActivity().finish();
    }

    /**
     * 判断登陆错误返回码
     */
    private boolean checkErroCode(BaseResponse baseResponse) {
        // Maps the response code to a yes/no result: SUCCESS_CODE gives true, the two
        // account-state codes show a confirm dialog and give false, and any other code shows the
        // message as a toast and gives false.
        switch (baseResponse.getCode()) {
            case BaseResponse.SUCCESS_CODE:
                return true;
            case ResponseErrorListenerImpl.USERAUTHORITY_NO_USER:
                new XPopup.Builder(mRootView.getActivity())
                        .asCustom(new DefultCenterConfirmDialog(mRootView.getActivity(),
                                "该账号还未注册，请验证码登录",
                                "取消", "验证码登录", "", false,
                                new DefultCenterConfirmDialog.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming closes this activity; cancelling runs no
                                        // code.
                                        mRootView.getActivity().finish();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                })).show();
                return false;
            case ResponseErrorListenerImpl.USERAUTHORITY_USER_NO_PASSWORD:
                new XPopup.Builder(mRootView.getActivity())
                        .asCustom(new DefultCenterConfirmDialog(mRootView.getActivity(),
                                "账号无密码 登录后可前往个人中心设置",
                                "取消", "验证码登录", "", false,
                                new DefultCenterConfirmDialog.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        mRootView.getActivity().finish();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                })).show();
                return false;
            default:
                // A null or empty server message gives no feedback at all, and the caller still
                // gets false.
                if (VerificationUtil.checkStringIsNotEmpty(baseResponse.getMsg())) {
                    CommonlyUtil.shoToast(mRootView.getActivity(), baseResponse.getMsg());
                }
                return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup and drops references to Application and the other injected
        // objects, so the presenter does not keep them alive after the activity ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
