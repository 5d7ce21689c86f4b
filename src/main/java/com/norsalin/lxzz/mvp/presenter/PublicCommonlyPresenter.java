/*
 * Sends four independent requests through the model: system config, an OSS temporary role, the
 * current user's info and an SMS code. Each request uses the same Rx chain: the model call runs on
 * the IO scheduler, results arrive on the main thread, the subscription is bound to the view's
 * lifecycle, and errors go to the injected RxErrorHandler. Config and user info are also written
 * to ConfigInfoUtil and UserInfoUtil before the view is told. No method depends on another, and
 * each call starts a new request.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.single.ConfigInfoUtil;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Shared requests: app config, OSS role, user info and SMS codes.
 */
@ActivityScope
public class PublicCommonlyPresenter extends BasePresenter<PublicCommonlyContract.Model, PublicCommonlyContract.View> {
    /**
     * Set by the generated factory after construction, so these are null inside the constructor;
     * mErrorHandler is handed to every subscriber below.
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
    public PublicCommonlyPresenter(PublicCommonlyContract.Model model, PublicCommonlyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取系统配置,并缓存到 ConfigInfoUtil
     */
    public void requestSettingInfo() {
        // The first subscribeOn governs the source, so the request runs on IO; the later
        // subscribeOn(mainThread) only moves the doOnSubscribe hook, and observeOn delivers onNext
        // and onError on the main thread where the view may be touched.
        mModel.getConfig()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SysConfigVO>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SysConfigVO> response) {
                        // A response is used only when requestIsSuccess accepts it and its data is
                        // non-null; otherwise nothing is cached and the view gets no callback.
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            // The cache write comes before the view callback, so keep this order
                            // if the callback reads ConfigInfoUtil.
                            ConfigInfoUtil.setmSysConfigVO(response.getData());
                            mRootView.publicDefultConfigSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures reach only the error handler; the view gets no callback, so it
                        // must not wait for one to reset its state.
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取 oss 临时授权
     */
    public void assumeRole() {
        mModel.assumeRole()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AssumeRoleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AssumeRoleBean> response) {
                        // Unlike the config, the role is not cached here; only the view receives
                        // it.
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            mRootView.publicDefultAssumeRole(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取用户信息,更新本地缓存(回包无 token 时保留本地 token)
     */
    public void requestUserInfo() {
        mModel.getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> response) {
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            UserBean bean = response.getData();
                            UserBean local = UserInfoUtil.getInstance().getmUserBean();
                            // Keeps the session token when the response has none: if the returned
                            // token fails the non-empty check and the cached bean holds token T,
                            // the new bean gets T; with no cached bean it is stored with the
                            // returned token unchanged.
                            if (!VerificationUtil.checkStringIsNotEmpty(bean.getToken()) && local != null) {
                                bean.setToken(local.getToken());
                            }
                            // Only the token is carried over from the cached bean; every other
                            // field comes from the response.
                            UserInfoUtil.getInstance().setLocaUserBean(bean);
                            mRootView.publicDefutUserInfoSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 发送短信验证码
     *
     * @param phone
     * @param type  2 登录, 3 忘记密码
     */
    public void requestMesgCode(String phone, int type) {
        // Bad phone input stops here before any request is made, and no view callback follows a
        // failed check.
        if (!VerificationUtil.checkPhoneIsNotEmpty(mRootView.getActivity(), phone, true)) {
            return;
        }
        mModel.sendPhoneMsm(phone, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only the success check is applied and the body is ignored, so a response
                        // without data still counts as sent.
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.publicDefutPhoneCodeSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; the request methods read
        // mErrorHandler, so they must not run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
