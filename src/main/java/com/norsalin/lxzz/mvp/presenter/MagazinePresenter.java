/*
 * Loads a paged list for the view through the model's magazineList call. magazineList restarts at
 * page 1 and magazineMoreList asks for the next page. Both share mPageNum and isMore, which
 * checkDataIsMore sets from the size of each successful page. Calls run on io with answers on the
 * main thread, bound to the view's lifecycle, and each path ends with finishStr on the view.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.mvp.contract.MagazineContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Magazine list with paging (page size 10).
 */
@FragmentScope
public class MagazinePresenter extends BasePresenter<MagazineContract.Model, MagazineContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Last page asked for or loaded, starting at 1. Every decrement is guarded, so it stays at 1
     * or above.
     */
    public int mPageNum = 1;
    public boolean isMore = true;

    @Inject
    public MagazinePresenter(MagazineContract.Model model, MagazineContract.View rootView) {
        super(model, rootView);
    }

    public void magazineList() {
        // No request counter is kept here, so the answer to each refresh is applied when it
        // arrives, whatever was sent later.
        mPageNum = 1;
        mModel.magazineList(mPageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MagazineListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MagazineListBean> response) {
                        // Only a response passing requestIsSuccess replaces the list and updates
                        // isMore. finishStr runs in either case.
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.dataSuccess(response.getData().getMagazineList());
                            checkDataIsMore(response.getData().getMagazineList());
                        }
                        mRootView.finishStr();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.finishStr();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.finishStr();
                    }
                });
    }

    public void magazineMoreList() {
        if (isMore) {
            // The page is advanced before the call and stepped back on a failing or errored
            // answer. With mPageNum at 4, a failed load-more asks for 5, returns to 4, and the
            // next try asks for 5 again.
            mPageNum++;
            mModel.magazineList(mPageNum)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<MagazineListBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<MagazineListBean> response) {
                            if (response.requestIsSuccess(mRootView.getActivity())) {
                                mRootView.dataMoreSuccess(response.getData().getMagazineList());
                                checkDataIsMore(response.getData().getMagazineList());
                            } else {
                                if (mPageNum > 1) {mPageNum--;}
                            }
                            mRootView.finishStr();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The base onError is called first so the error still goes through the
                            // shared error handler before the page is stepped back.
                            if (mPageNum > 1) {mPageNum--;}
                            mRootView.finishStr();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.finishStr();
                        }
                    });
        } else {
            // Shown when the last successful page was short. Only magazineList can turn isMore
            // back on, through a full page of 10.
            CommonlyUtil.shoToast(mRootView.getActivity(), "没有更多啦~");
            mRootView.finishStr();
        }
    }

    // A full page holds 10 items; a shorter page means nothing more to load
    private void checkDataIsMore(List<MagazineListBean.MagazineList> list) {
        // A null list leaves isMore as it was and only steps the page back.
        if (list != null) {
            // Example: page 2 returns 7 items, so isMore turns false and mPageNum falls from 2 to
            // 1. Exactly 10 items keeps isMore true and the page as it is.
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
        // These fields are cleared after the base onDestroy. A request started later would hand a
        // null error handler to its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
