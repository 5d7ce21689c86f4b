/*
 * Loads advertiser lists for the view through two requests that differ only in the model call and
 * the view callback: one asks for the selectable advertisers and one for a random pick. Each
 * request runs on the io scheduler, delivers on the main thread, is bound to the view's lifecycle
 * and sends errors to the injected error handler. Both must be called before onDestroy, which
 * clears that handler.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;
import com.norsalin.lxzz.mvp.contract.AdvertisementContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AdvertisementPresenter extends BasePresenter<AdvertisementContract.Model, AdvertisementContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AdvertisementPresenter(AdvertisementContract.Model model, AdvertisementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 可选广告列表
     */
    public void requestAdvertisement() {
        // The first subscribeOn is the one nearest the source, so the network call runs on io. The
        // second only moves the doOnSubscribe hook onto the main thread, and observeOn brings
        // onNext back to the main thread for the view.
        mModel.getMageazineAdvertiser()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdvertisementBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdvertisementBean> response) {
                        // A response reaches the view only when it passes requestIsSuccess for the
                        // activity and carries data; any other response is dropped without a
                        // callback.
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            mRootView.mageazineSuccess(response.getData().getAdvertisers());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 随机广告
     */
    public void requestRandomAdvertisement() {
        // Same pipeline as requestAdvertisement; only the model call and the view callback,
        // rdomAdv, differ.
        mModel.radmAdv()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AdvertisementBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AdvertisementBean> response) {
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            mRootView.rdomAdv(response.getData().getAdvertisers());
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
        // These fields are cleared after the base cleanup, so neither request method may be called
        // after this, because each builds its subscriber from mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
