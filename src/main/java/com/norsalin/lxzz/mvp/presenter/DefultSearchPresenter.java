/*
 * Runs keyword searches for three kinds of paged lists (home items near the device's location,
 * orders and magazines) and hands each result page to the view. Each kind has a first-page request
 * that resets mPageNum to 1 and a "more" request that moves to the next page only while isMore is
 * true. All six requests share one mPageNum and one isMore. After a successful response, the
 * matching check method sets isMore and may step the page back. finishSrt is called on every
 * outcome, including the empty-keyword guard passing it by, so the view can stop its refresh
 * indicator.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;
import com.norsalin.lxzz.app.single.LocationUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.contract.DefultSearchContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DefultSearchPresenter extends BasePresenter<DefultSearchContract.Model, DefultSearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Page last requested. First-page requests set it to 1. More requests raise it before sending
     * and lower it again on failure or on a short page, never going below 1.
     */
    public int mPageNum=1;
    /**
     * Set only by the check methods after a successful response. While false, every more request
     * shows a toast instead of calling the model.
     */
    public boolean isMore=true;
    @Inject
    public DefultSearchPresenter(DefultSearchContract.Model model, DefultSearchContract.View rootView) {
        super(model, rootView);
    }

    /**
     * An empty keyword shows a toast and returns before mPageNum changes or any request is made.
     * Otherwise page 1 is requested using the current longitude and latitude from the LocationUtil
     * singleton.
     */
    public void requestHomeList(String searchKey){
        if (!VerificationUtil.checkStringIsNotEmpty(searchKey)) {CommonlyUtil.shoToast(mRootView.getActivity(),"请输入搜索内容");return;}
        mPageNum=1;
        // The subscribeOn(io) nearest the source runs the request off the main thread, and
        // observeOn(main) delivers the callbacks on the main thread so they can touch the view.
        // bindToLifecycle disposes the subscription when the view's lifecycle ends, so late
        // responses do not reach a closed screen.
        mModel.requestHomeList(LocationUtil.getInsance().getLon(),LocationUtil.getInsance().getLat(),searchKey,mPageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeBean> response) {
                        // Only a successful response reaches the view and updates isMore. A failed
                        // one just stops the refresh. On a normal run finishSrt is called twice,
                        // once here and once in onComplete.
                        if (response.requestIsSuccess(mRootView.getActivity())){
                            mRootView.searchHomeDataSuccess(response.getData().getList());
                            checkHomeDataIsMore(response.getData().getList());
                        }
                        mRootView.finishSrt();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the throwable to the injected RxErrorHandler before
                        // the refresh is stopped.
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

    /**
     * Example: mPageNum is 1 and isMore is true, so page 2 is requested. A reply of 10 items keeps
     * mPageNum at 2 and isMore true. A reply of 4 items sets isMore to false and steps mPageNum
     * back to 1.
     */
    public void requestMoreHomeList(String searchKey){
        if (!VerificationUtil.checkStringIsNotEmpty(searchKey)) {CommonlyUtil.shoToast(mRootView.getActivity(),"请输入搜索内容");return;}
        if (isMore){
            mPageNum++;
            mModel.requestHomeList(LocationUtil.getInsance().getLon(),LocationUtil.getInsance().getLat(),searchKey,mPageNum)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<HomeBean> response) {
                            if (response.requestIsSuccess(mRootView.getActivity())){
                                mRootView.searchHomeDataMoreSuccess(response.getData().getList());
                                checkHomeDataIsMore(response.getData().getList());
                            }else {
                                // An unsuccessful reply undoes the increment, so the next more
                                // request asks for the same page again.
                                if (mPageNum>1){mPageNum --;}
                            }
                            mRootView.finishSrt();
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // A network or parse error also undoes the increment, so a retry does
                            // not skip a page.
                            if (mPageNum>1){mPageNum --;}
                            mRootView.finishSrt();
                        }
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.finishSrt();
                        }
                    });
        }else {
            // No request is made here, but finishSrt is still needed so a pull-to-load gesture
            // does not stay spinning.
            CommonlyUtil.shoToast(mRootView.getActivity(),"没有更多啦~");
            mRootView.finishSrt();
        }
    }
    /**
     * Follows the same steps as requestHomeList, but the model's order query takes only the
     * keyword and page, with no location.
     */
    public void requestOrderList(String searchKey){
        if (!VerificationUtil.checkStringIsNotEmpty(searchKey)) {CommonlyUtil.shoToast(mRootView.getActivity(),"请输入搜索内容");return;}
        mPageNum=1;
        mModel.orderListData(searchKey,mPageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListContentBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderListContentBean> response) {
                        if (response.requestIsSuccess(mRootView.getActivity())){
                            mRootView.searchOrderDataSuccess(response.getData().getList());
                            checkOrderDataIsMore(response.getData().getList());
                        }
                        mRootView.finishSrt();
                    }

                    @Override
                    public void onError(Throwable e) {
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
    /**
     * Follows the same paging rules as requestMoreHomeList, applied to orders and checked by
     * checkOrderDataIsMore.
     */
    public void requestOrderMoreList(String searchKey){
        if (!VerificationUtil.checkStringIsNotEmpty(searchKey)) {CommonlyUtil.shoToast(mRootView.getActivity(),"请输入搜索内容");return;}
        if (isMore){
            mPageNum++;
            mModel.orderListData(searchKey,mPageNum)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderListContentBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<OrderListContentBean> response) {
                            if (response.requestIsSuccess(mRootView.getActivity())){
                                mRootView.searchOrderDataMoreSuccess(response.getData().getList());
                                checkOrderDataIsMore(response.getData().getList());
                            }else {
                                if (mPageNum>1){mPageNum--;}
                            }
                            mRootView.finishSrt();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mPageNum>1){mPageNum--;}
                            mRootView.finishSrt();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.finishSrt();
                        }
                    });
        }else {
            CommonlyUtil.shoToast(mRootView.getActivity(),"没有更多啦~");
            mRootView.finishSrt();
        }
    }
    /**
     * Unlike the home and order searches, this one also shows a loading view on subscribe.
     * doFinally hides it after success, error or disposal.
     */
    public void requestMagazineList(String searchKey){
        if (!VerificationUtil.checkStringIsNotEmpty(searchKey)) {CommonlyUtil.shoToast(mRootView.getActivity(),"请输入搜索内容");return;}
        mPageNum=1;
        mModel.magazineList(searchKey,mPageNum)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {mRootView.showLoading();})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {mRootView.hideLoading();})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MagazineListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MagazineListBean> response) {
                        if (response.requestIsSuccess(mRootView.getActivity())){
                            mRootView.searchMagazineDataSuccess(response.getData().getMagazineList());
                            checkMagaziDataIsMore(response.getData().getMagazineList());
                        }
                        mRootView.finishSrt();
                    }
                    @Override
                    public void onError(Throwable e) {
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
    /**
     * Uses the same increment and rollback rules as requestMoreHomeList. The loading view is shown
     * and hidden for each extra page as well.
     */
    public void requestMagazineMoreList(String searchKey){
        if (!VerificationUtil.checkStringIsNotEmpty(searchKey)) {CommonlyUtil.shoToast(mRootView.getActivity(),"请输入搜索内容");return;}
        if (isMore){
            mPageNum++;
            mModel.magazineList(searchKey,mPageNum)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {mRootView.showLoading();})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {mRootView.hideLoading();})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<MagazineListBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<MagazineListBean> response) {
                            if (response.requestIsSuccess(mRootView.getActivity())){
                                mRootView.searchMagazineDataMoreSuccess(response.getData().getMagazineList());
                                checkMagaziDataIsMore(response.getData().getMagazineList());
                            }else {
                                if (mPageNum>1){mPageNum--;}
                            }
                            mRootView.finishSrt();
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mPageNum>1){mPageNum--;}
                            mRootView.finishSrt();
                        }
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.finishSrt();
                        }
                    });
        }else {
            CommonlyUtil.shoToast(mRootView.getActivity(),"没有更多啦~");
            mRootView.finishSrt();
        }
    }
    // A full page holds 10 items; a shorter page means nothing more to load
    private void checkHomeDataIsMore(List<HomeBean.ListData> list){
        // A null list leaves isMore unchanged and only rolls the page back. For a first-page
        // request mPageNum is already 1, so the rollback is skipped.
        if (list!=null){
            if (list.size()<10){
                isMore=false;
                // Example: page 3 returns 7 items. isMore becomes false and mPageNum drops to 2,
                // the last full page.
                if (mPageNum>1){mPageNum --;}
            }else {
                isMore=true;
            }
        }else {
            if (mPageNum>1){mPageNum --;}
        }
    }
    /**
     * Applies the same 10-item rule to order pages.
     */
    private void checkOrderDataIsMore(List<OrderListContentBean.DataBean> list){
        if (list!=null){
            if (list.size()<10){
                isMore=false;
                if (mPageNum>1){mPageNum --;}
            }else {
                isMore=true;
            }
        }else {
            if (mPageNum>1){mPageNum --;}
        }
    }
    /**
     * Applies the same 10-item rule to magazine pages.
     */
    private void checkMagaziDataIsMore(List<MagazineListBean.MagazineList> list){
        if (list!=null){
            if (list.size()<10){
                isMore=false;
                if (mPageNum>1){mPageNum --;}
            }else {
                isMore=true;
            }
        }else {
            if (mPageNum>1){mPageNum --;}
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are cleared after the base class's own teardown so the presenter no
        // longer holds them once the screen is destroyed.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
