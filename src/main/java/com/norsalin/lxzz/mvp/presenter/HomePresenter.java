/*
 * Loads a paged list for the view, passing the current longitude and latitude with each page
 * number. A refresh restarts at page 1 and a load-more asks for the next page. Both share mPageNum
 * and isMore, which checkDataIsMore updates from the size of each successful page. Network calls
 * run on io and answers arrive on the main thread, bound to the view's lifecycle, and every path
 * ends by calling finishSrm on the view.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.single.LocationUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.mvp.contract.HomeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Home list with paging (page size 10). HomeModel takes the longitude first.
 */
@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Number of the last page asked for or loaded. It never drops below 1 because every decrement
     * is guarded.
     */
    public int mPageNum = 1;
    /**
     * Set only by checkDataIsMore. While it is false, requestMoreHomeList sends nothing and shows
     * a toast instead.
     */
    public boolean isMore = true;
    // Counts the page-1 requests; only the answer to the latest one is applied
    private int mRequestNum;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void requestHomeList() {
        mPageNum = 1;
        // The counter is bumped before the call, and the subscriber keeps its own copy, so a later
        // refresh makes this one's answer stale.
        int requestNum = ++mRequestNum;
        mModel.homeList(LocationUtil.getInsance().getLon(), LocationUtil.getInsance().getLat(), mPageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeBean> response) {
                        // A stale answer, or one failing requestIsSuccess, leaves the list,
                        // mPageNum and isMore untouched but still stops the refresh indicator.
                        if (requestNum == mRequestNum && response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.homeListData(response.getData().getList());
                            checkDataIsMore(response.getData().getList());
                        }
                        mRootView.finishSrm();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.finishSrm();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.finishSrm();
                    }
                });
    }

    public void requestMoreHomeList() {
        if (isMore) {
            // The page is advanced before the call and stepped back on a failed or errored answer.
            // For example, 2 becomes 3 and returns to 2, so the next load-more asks for page 3
            // again.
            mPageNum++;
            mModel.homeList(LocationUtil.getInsance().getLon(), LocationUtil.getInsance().getLat(), mPageNum)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<HomeBean> response) {
                            if (response.requestIsSuccess(mRootView.getActivity())) {
                                mRootView.homeListDataMore(response.getData().getList());
                                checkDataIsMore(response.getData().getList());
                            } else {
                                if (mPageNum > 1) {mPageNum--;}
                            }
                            mRootView.finishSrm();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mPageNum > 1) {mPageNum--;}
                            mRootView.finishSrm();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.finishSrm();
                        }
                    });
        } else {
            // Reached only after a short page turned isMore off. A refresh returning 10 items is
            // the only way to turn it on again.
            CommonlyUtil.shoToast(mRootView.getActivity(), "没有更多啦~");
            mRootView.finishSrm();
        }
    }

    // A full page holds 10 items; a shorter page means nothing more to load
    private void checkDataIsMore(List<HomeBean.ListData> list) {
        // A null list does not touch isMore. It only steps the page back, as a failed request
        // would.
        if (list != null) {
            // Example: page 3 returns 4 items, so isMore becomes false and mPageNum goes from 3 to
            // 2. A short first page keeps mPageNum at 1.
            if (list.size() < 10) {
                isMore = false;
                if (mPageNum > 1) {mPageNum--;}
            } else {
                isMore = true;
            }
        } else {
            if (mPageNum > 1) {mPageNum--;}
        }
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
