/*
 * Loads a paged message list. requestMessagePageList reloads from page 1, and
 * requestMessagePageMoreList appends the next page. Both return on the main thread and pass the
 * page's items to checkDataIsMore, which keeps mPageNum and isMore in step with what the server
 * returned. Every path, including the one that sends no request, calls finishSmr.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MessagePageBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.mvp.contract.MessagePageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Messages of one type with paging (page size 10). The model's second argument is the message type.
 */
@ActivityScope
public class MessagePagePresenter extends BasePresenter<MessagePageContract.Model, MessagePageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * The page counter is shared by both requests and by every message type; it never drops below
     * 1 because every decrement is guarded.
     */
    public int mPageNum = 1;
    /**
     * Starts true. Once it is false, load-more is refused until a refresh gets a full page.
     */
    public boolean isMore = true;

    @Inject
    public MessagePagePresenter(MessagePageContract.Model model, MessagePageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * mPageNum is reset before the request, so a refresh always asks for page 1; isMore changes
     * only if the response succeeds.
     */
    public void requestMessagePageList(int type) {
        mPageNum = 1;
        mModel.getMessagePageListData(mPageNum, type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessagePageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessagePageBean> response) {
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.messageListData(response.getData().getOutlines());
                            checkDataIsMore(response.getData().getOutlines());
                        }
                        // For the same request finishSmr runs here and again in onComplete, so the
                        // view must accept repeated calls.
                        mRootView.finishSmr();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.finishSmr();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        mRootView.finishSmr();
                    }
                });
    }

    /**
     * The type is not stored, so callers must pass the type used for the last refresh; the page
     * counter does not track types.
     */
    public void requestMessagePageMoreList(int type) {
        if (isMore) {
            // The counter moves forward before the request, and each failure path below steps it
            // back. For example, after page 1 returns 10 items, this asks for page 2.
            mPageNum++;
            mModel.getMessagePageListData(mPageNum, type)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> {})
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {})
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<MessagePageBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<MessagePageBean> response) {
                            if (response.requestIsSuccess(mRootView.getActivity())) {
                                mRootView.messageMoreListData(response.getData().getOutlines());
                                checkDataIsMore(response.getData().getOutlines());
                            } else {
                                // A rejected response rolls the page back, so the next attempt
                                // asks for the same page again.
                                if (mPageNum > 1) {mPageNum--;}
                            }
                            mRootView.finishSmr();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (mPageNum > 1) {mPageNum--;}
                            mRootView.finishSmr();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mRootView.finishSmr();
                        }
                    });
        } else {
            // While isMore is false no request is sent, but finishSmr is still called, as on every
            // other path.
            CommonlyUtil.shoToast(mRootView.getActivity(), "没有更多啦~");
            mRootView.finishSmr();
        }
    }

    // A full page holds 10 items; a shorter page means nothing more to load
    private void checkDataIsMore(List<MessagePageBean.Outlines> list) {
        // A null list rolls the page back but leaves isMore as it was, so a later load-more
        // retries the same page.
        if (list != null) {
            // Trace: if page 2 returns 4 items, isMore becomes false and mPageNum goes back to 1.
            // If page 2 returns exactly 10 items, isMore stays true and the counter stays on 2.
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
