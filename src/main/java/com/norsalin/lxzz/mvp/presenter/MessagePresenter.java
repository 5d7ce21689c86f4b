/*
 * Loads the message category list for a fragment's view and marks the messages of a type as read.
 * Each request runs on the io scheduler, returns on the main thread and is tied to the view's
 * lifecycle. The view is told only when requestIsSuccess accepts the response, and errors go to
 * the injected RxErrorHandler. The presenter keeps no request state, so each call delivers its own
 * result on its own.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MessageListBean;
import com.norsalin.lxzz.mvp.contract.MessageContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 消息分类列表
     */
    public void requestMessageList() {
        mModel.messageList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageListBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageListBean>> response) {
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            // The response's data list goes to the view unchanged; this presenter
                            // does no filtering or paging.
                            mRootView.messageListSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 标记已读
     *
     * @param type   消息类型, "" 为全部
     * @param isOpen 成功后是否打开该类型的消息页
     */
    public void requestAllMessageList(String type, boolean isOpen) {
        // type and isOpen are captured by the subscriber and passed back unchanged to
        // cleanMessageAll, so the view learns which type was cleared and whether to open it
        // without keeping its own copy.
        mModel.messageAll(type)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> response) {
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            // Only a successful response reaches the view. On failure or error
                            // there is no cleanMessageAll callback, so the view must not wait for
                            // one.
                            mRootView.cleanMessageAll(type, isOpen);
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
        // References are cleared after the base teardown, so no request should start once the
        // presenter is destroyed, since each subscriber takes mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
