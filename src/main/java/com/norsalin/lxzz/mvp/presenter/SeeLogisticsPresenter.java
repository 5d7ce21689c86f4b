/*
 * Activity-scoped presenter that asks its model for an order's logistics data and hands a
 * successful, non-null result to its view. The request runs on an io thread and its results come
 * back on the main thread. The subscription is tied to the view's lifecycle, and failures go to
 * the injected error handler. onDestroy clears the injected fields after the base teardown.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.SeelogisticsBean;
import com.norsalin.lxzz.mvp.contract.SeeLogisticsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SeeLogisticsPresenter extends BasePresenter<SeeLogisticsContract.Model, SeeLogisticsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SeeLogisticsPresenter(SeeLogisticsContract.Model model, SeeLogisticsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取物流数据
     */
    public void requestLogistics(String orderId) {
        // The first subscribeOn puts the model's source on an io thread. The second only moves the
        // subscribe step, and with it the doOnSubscribe callback, onto the main thread. observeOn
        // then delivers onNext and onError on the main thread, where the view may be touched.
        mModel.getSeelogistics(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SeelogisticsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SeelogisticsBean> response) {
                        // A response that fails requestIsSuccess, or that succeeds with null data,
                        // ends here without any view callback.
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            mRootView.logisticsDataSuccess(response.getData());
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
