/*
 * Loads one order's details through the model and passes them to the view. The request runs on an
 * io thread, delivers on the main thread and is tied to the view's lifecycle, so the view gets no
 * callback after that subscription ends. Errors go to the injected RxErrorHandler, which onDestroy
 * clears along with the other injected fields.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.OrderInfoBean;
import com.norsalin.lxzz.mvp.contract.OrderInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OrderInfoPresenter extends BasePresenter<OrderInfoContract.Model, OrderInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public OrderInfoPresenter(OrderInfoContract.Model model, OrderInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 订单详情
     */
    public void requestOrderInfo(String id) {
        // The id is passed to the model unchanged, and each call starts a separate request, so two
        // calls can each deliver a result.
        mModel.getOrderInfo(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderInfoBean> response) {
                        // Both checks are needed: an accepted response with null data is dropped,
                        // so orderInfoSuccess never receives null.
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            mRootView.orderInfoSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to the base subscriber, which hands the error to
                        // mErrorHandler.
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
