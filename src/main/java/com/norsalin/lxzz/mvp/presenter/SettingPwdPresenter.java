/*
 * Activity-scoped presenter that sends a new password through its model and tells its view when
 * the server reports success. The call is subscribed on an io thread, observed on the main thread
 * and bound to the view's lifecycle. Errors are routed to the injected RxErrorHandler. onDestroy
 * clears the injected fields after the base teardown.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.mvp.contract.SettingPwdContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SettingPwdPresenter extends BasePresenter<SettingPwdContract.Model, SettingPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SettingPwdPresenter(SettingPwdContract.Model model, SettingPwdContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设置密码(入参已由页面校验)
     */
    public void requestSettingPwd(String newPwd) {
        // newPwd goes to the model unchanged. Because of the two subscribeOn calls, the source
        // runs on io while the doOnSubscribe step runs on the main thread.
        mModel.settingPwd(newPwd)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The response body is typed Object and never read. Only requestIsSuccess
                        // decides whether pwdSuccess is called, and a failed check gives the view
                        // no callback.
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.pwdSuccess();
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
