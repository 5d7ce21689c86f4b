/*
 * Runs order actions for the view: delete, cancel, confirm receipt and a payment result check,
 * each a single model request on the same Rx chain as the other presenters. The first three take
 * an order id and a list position; the position is never sent to the model, only captured by the
 * subscriber and handed back to the matching view callback when the response passes
 * requestIsSuccess. The payment check reports either the paid price or a failure, and unlike the
 * others it also tells the view when the request errors. Injected fields are set after
 * construction and cleared in onDestroy.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.PayResultBean;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Order actions shared by the order screens; position is the row index handed back to the view.
 */
@ActivityScope
public class PublicOrderPresenter extends BasePresenter<PublicOrderContract.Model, PublicOrderContract.View> {
    /**
     * Filled by the generated factory after the constructor returns, so the constructor must not
     * touch them.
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
    public PublicOrderPresenter(PublicOrderContract.Model model, PublicOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 删除订单
     */
    public void requestDeleteOrder(String id, int position) {
        // The request runs on IO while callbacks come back on the main thread, and the stream is
        // bound to the view's lifecycle.
        mModel.deleteOrder(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The view gets back the position it passed, unchanged; the presenter
                        // never checks it against the id, so the view must ensure the index still
                        // points at that order.
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.publicOrderDelete(position);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Failures reach only the error handler; no view callback runs, so the row
                        // stays as it is.
                        super.onError(t);
                    }
                });
    }

    /**
     * 取消订单
     */
    public void requestCancelOrder(String id, int position) {
        mModel.cancelOrder(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            // Reported by position only when the response is accepted; a rejected
                            // response produces no callback.
                            mRootView.publicOrdercancelOrderSuccess(position);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 确认收货
     */
    public void requestCfirOrder(String id, int position) {
        mModel.confirmDelivery(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            // Same rule as delete and cancel: a rejected or failed confirmation
                            // leaves the view without any callback.
                            mRootView.publicOrderCfir(position);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询支付结果
     */
    public void requestPayIsSuccess(String orderId) {
        mModel.payisSuccess(orderId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PayResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PayResultBean> response) {
                        // All three conditions must hold for a paid result: a successful response
                        // whose data has isConfir() false takes the else branch and calls
                        // publicOrderPayErro, as does a rejected response or missing data.
                        if (response.requestIsSuccess(mRootView.getActivity())
                                && response.getData() != null && response.getData().isConfir()) {
                            // The price comes from the server result, not from anything the view
                            // holds.
                            mRootView.publicOrderPaySuccess(response.getData().getPrice());
                        } else {
                            mRootView.publicOrderPayErro();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler runs first, then the view is told the payment failed, so a
                        // network error and an unpaid order end in the same callback.
                        super.onError(t);
                        mRootView.publicOrderPayErro();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown; the request methods read
        // mErrorHandler, so none may run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
