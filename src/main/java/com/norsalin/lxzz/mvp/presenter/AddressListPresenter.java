/*
 * Loads the address list: requestAddressList asks the model for it and, on a response that passes
 * requestIsSuccess, hands the data to the view's listDataSuccess. The four injected fields are set
 * by the factory after construction and cleared in onDestroy, so a request must start between
 * those two points.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.mvp.contract.AddressListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddressListPresenter extends BasePresenter<AddressListContract.Model, AddressListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public AddressListPresenter(AddressListContract.Model model, AddressListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取地址列表
     */
    public void requestAddressList() {
        // The first subscribeOn puts the model's request on the io scheduler. The second
        // subscribeOn only affects doOnSubscribe, and observeOn delivers results on the main
        // thread, so onNext may touch the view. The compose step ties the subscription to
        // mRootView's lifecycle. mErrorHandler is read at call time, so calling this after
        // onDestroy passes null to the subscriber.
        mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressBean>> response) {
                        // Only a response that passes this check reaches listDataSuccess;
                        // otherwise onNext passes nothing to the view.
                        if (response.requestIsSuccess(mRootView.getActivity())) {
                            mRootView.listDataSuccess(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to ErrorHandleSubscriber, which was built with mErrorHandler,
                        // so failures go to that handler and not to the view.
                        super.onError(t);
                    }
                });
    }

    /**
     * Runs super.onDestroy first and then drops the four references; a requestAddressList call
     * after this point would build its subscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
