/*
 * Loads a paged list of orders for a given status through the model and pushes each page to the
 * view. requestOrderList starts over at page 1 and replaces the list, while requestOrderMoreList
 * asks for the next page and appends it. Both hand each returned page to checkDataIsMore, which
 * updates the shared mPageNum and isMore. Each request runs on the io scheduler, delivers its
 * results on the main thread and is bound to the view's lifecycle, and the view gets finishSrt
 * whether the request succeeds, fails or completes.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.mvp.contract.OrderListContentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Order list of one status (null = all) with paging (page size 10).
 */
@FragmentScope
public class OrderListContentPresenter extends BasePresenter<OrderListContentContract.Model, OrderListContentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Last page number asked for. It starts at 1 and every refresh resets it to 1. A next-page
     * load that fails, comes back short or has no list rolls it back by one, but never below 1.
     */
    public int mPageNum = 1;
    /**
     * Whether another page may exist. Only checkDataIsMore changes it, so a failed refresh leaves
     * the previous value in place.
     */
    public boolean isMore = true;

    @Inject
    public OrderListContentPresenter(OrderListContentContract.Model model, OrderListContentContract.View rootView) {
        super(model, rootView);
    }

    public void requestOrderList(Integer status) {
        // Reset before the call, so a refresh always fetches the first page whatever was loaded
        // before.
        mPageNum = 1;
        // The first subscribeOn makes the request itself run on the io scheduler, and observeOn
        // brings the results back to the main thread, where the view calls below must run.
        mModel.orderListData(status, mPageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderListContentBean> response) {
                        // Only a successful response reaches the view and the paging check;
                        // finishSrt follows in either case.
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.listDataSuccess(response.getData().getList());
                            checkDataIsMore(response.getData().getList());
                        }
                        mRootView.finishSrt();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base call hands the error to mErrorHandler before the view is told
                        // to finish.
                        super.onError(e);
                        mRootView.finishSrt();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.finishSrt();
                    }
                });
    }

    public void requestOrderMoreList(Integer status) {
        // After a short page no request is made; the view gets a toast and finishSrt at once.
        if (isMore) {
            // Raised before the request so the model receives the next page number; from 1 it asks
            // for page 2.
            mPageNum++;
            mModel.orderListData(status, mPageNum)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListContentBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<OrderListContentBean> response) {
                            if (response.requestIsSuccess(mRootView.getActivity())) {
                                mRootView.listDataMoreSuccess(response.getData().getList());
                                checkDataIsMore(response.getData().getList());
                            } else {
                                // A failed response undoes the increment, so the next attempt asks
                                // for the same page again.
                                if (mPageNum > 1) {mPageNum--;}
                            }
                            mRootView.finishSrt();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Same rollback as for a failed response, so the page that failed is
                            // requested again next time.
                            if (mPageNum > 1) {mPageNum--;}
                            mRootView.finishSrt();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.finishSrt();
                        }
                    });
        } else {
            CommonlyUtil.shoToast(mRootView.getActivity(), "没有更多啦~");
            mRootView.finishSrt();
        }
    }

    // A full page holds 10 items; a shorter page means nothing more to load
    private void checkDataIsMore(List<OrderListContentBean.DataBean> list) {
        if (list != null) {
            // Example: a load-more call moved mPageNum to 2 and got 7 items, so isMore becomes
            // false and mPageNum drops back to 1. With 10 items isMore becomes true and mPageNum
            // stays 2. After a refresh mPageNum is 1 and stays 1 either way.
            if (list.size() < 10) {
                isMore = false;
                if (mPageNum > 1) {mPageNum--;}
            } else {
                isMore = true;
            }
        } else {
            // A null list rolls the page back like a failure but leaves isMore unchanged.
            if (mPageNum > 1) {mPageNum--;}
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, then the helpers are dropped. Because the subscribers are
        // built with mErrorHandler, no request should start after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
