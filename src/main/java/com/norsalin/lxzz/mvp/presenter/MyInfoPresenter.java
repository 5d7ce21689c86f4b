/*
 * Sends a profile update through the model and tells the view when the server accepts it. The
 * constructor builds a loading dialog and hands it to the view through getBasePopupView, and the
 * update request dismisses it once the request ends. Fields marked for injection are written only
 * after the constructor returns, and onDestroy clears them again.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.mvp.contract.MyInfoContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyInfoPresenter extends BasePresenter<MyInfoContract.Model, MyInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * Loading dialog shown by the view before saving; the modify request dismisses it when it ends.
     */
    BasePopupView mBasePopupView;

    @Inject
    public MyInfoPresenter(MyInfoContract.Model model, MyInfoContract.View rootView) {
        super(model, rootView);
        // This must follow super, which sets mRootView, and the view must already be able to
        // return its activity when the presenter is built.
        mBasePopupView = CommonlyUtil.getNetLoadingDialog(mRootView.getActivity(), false);
    }

    /**
     * The presenter never shows this dialog itself, so the view shows it and then calls
     * modifyUserInfo.
     */
    public BasePopupView getBasePopupView() {
        return mBasePopupView;
    }

    /**
     * 修改个人信息; headUrl 为 null 时不改头像
     */
    public void modifyUserInfo(String nickname, String headUrl, String profiles, String sexTxt, String birthday) {
        // The request runs on an io thread and its results arrive on the main thread. doFinally
        // dismisses the dialog on success, on error or on disposal, including when the view's
        // lifecycle ends the subscription.
        mModel.persionInfoModify(nickname, headUrl, profiles, sexTxt, birthday)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mBasePopupView.dismiss())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The view hears only about accepted requests; a refused response goes no
                        // further here.
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.modifySuccess(headUrl);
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
