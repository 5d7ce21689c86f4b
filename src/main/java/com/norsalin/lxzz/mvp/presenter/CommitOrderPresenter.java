/*
 * Drives the order confirmation screen in two steps: requestCommitOrderData fetches a preview for
 * a magazine, address and quantity, and requestCommitOrder submits the order. Both calls run on
 * the io scheduler, deliver to the main thread, stop with the view's lifecycle and pass errors to
 * the injected handler. onDestroy clears that handler, so both calls must come before it.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.CommitOrderBean;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;
import com.norsalin.lxzz.mvp.contract.CommitOrderContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CommitOrderPresenter extends BasePresenter<CommitOrderContract.Model, CommitOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CommitOrderPresenter(CommitOrderContract.Model model, CommitOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 订单预览; addressId 为 null 时由服务端取默认地址
     */
    public void requestCommitOrderData(Long magazineId, Long addressId, int number) {
        // The model overload is chosen by addressId alone. For example, (7L, null, 2) calls the
        // two-argument getCommitOrderData(7, 2), while (7L, 3L, 2) sends the address as well. The
        // number is passed through without any check here.
        Observable<BaseResponse<CommitOrderBean>> observable = addressId == null
                ? mModel.getCommitOrderData(magazineId, number)
                : mModel.getCommitOrderData(magazineId, addressId, number);
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CommitOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CommitOrderBean> response) {
                        // The preview reaches the view only when requestIsSuccess passes and data
                        // is present; otherwise no callback is made.
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            mRootView.commitOrderInfoSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 提交订单
     */
    public void requestCommitOrder(String magazineId, Long addressId, int number) {
        // Unlike the preview, the submit takes the magazine id as a String and always forwards
        // addressId to the model, including when it is null.
        mModel.requestCommitOrder(magazineId, addressId, number)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RequestCommitOrderBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RequestCommitOrderBean> response) {
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            // commitOrderSuccess receives the submit result, which is a different
                            // bean from the one the preview passes to commitOrderInfoSuccess.
                            mRootView.commitOrderSuccess(response.getData());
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
        // These fields are cleared after the base cleanup, so neither request method may run after
        // this, because each builds its subscriber from mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
