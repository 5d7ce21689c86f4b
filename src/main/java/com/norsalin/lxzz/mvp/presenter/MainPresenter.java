/*
 * Drives the main screen's startup permission prompt and its logout. requestDefultPermissions
 * hands five permissions to PermissionsUtil, and the view can rely on initDataResult to continue
 * startup whatever the user chose. logout runs the model's request off the main thread, returns
 * the result on the main thread, and tells the view only when the response reports success. The
 * four injected fields are set after construction and cleared in onDestroy.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.Manifest;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.utils.PermissionsUtil;
import com.norsalin.lxzz.mvp.contract.MainContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求定位、存储、相机权限,结果不论允许与否都回调 initDataResult
     */
    public void requestDefultPermissions() {
        // The view's activity must be a FragmentActivity because it is cast for RxPermissions; any
        // other activity type throws ClassCastException here.
        PermissionsUtil.requestPermissions(mRootView.getActivity(), "部分权限未开启,可能影响使用!",
                new RxPermissions((FragmentActivity) mRootView.getActivity()),
                new PermissionsUtil.OnRequestPermissionsCallback() {
                    @Override
                    public void accept() {
                        mRootView.initDataResult();
                    }

                    @Override
                    public void refuse() {
                        mRootView.initDataResult();
                    }
                },
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /**
     * 退出登录
     */
    public void logout() {
        // The first subscribeOn puts the request on the io scheduler, observeOn returns the result
        // to the main thread, and the lifecycle binding ends the stream with the view.
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // logOutSuccess is reached only when requestIsSuccess returns true; this
                        // presenter sends nothing else to the view for a rejected response.
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.logOutSuccess();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Stream errors are passed to the injected RxErrorHandler through the base
                        // subscriber, and the view gets no callback.
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base teardown, so no request should start once
        // the presenter is destroyed, since each subscriber is built with mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
