/*
 * Handles the address form. It loads region lists for the province and the city or district
 * levels, validates the form fields, and sends save, order-address and delete requests. The region
 * loads share one pipeline that echoes level and openDialog back to the view. The three writes
 * share another pipeline that only checks success. Every request runs on io, returns on the main
 * thread, ends with the view's lifecycle and reports errors through the injected handler.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.http.bean.ConfigRegionBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.contract.EditAddressContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Address editing. The save, order-address and delete calls have no view callback: on success the
 * presenter toasts, sets RESULT_OK and finishes the activity itself.
 */
@ActivityScope
public class EditAddressPresenter extends BasePresenter<EditAddressContract.Model, EditAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public EditAddressPresenter(EditAddressContract.Model model, EditAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取省数据
     */
    public void requestConfigRegionCode(int level, boolean openDialog) {
        // The top level needs no parent code, so this overload asks the model with the level
        // alone.
        requestRegion(mModel.configRegionCode(level), level, openDialog);
    }

    /**
     * 获取市/区县数据
     */
    public void requestConfigRegionCode(int level, String parentCode, boolean openDialog) {
        // Lower levels are filtered by the code of the chosen parent region.
        requestRegion(mModel.configRegionCode(level, parentCode), level, openDialog);
    }

    /**
     * level and openDialog are captured only to hand them back in configRegionSuccess, so the view
     * can match the regions to the request that asked for them; the model never sees openDialog.
     */
    private void requestRegion(Observable<BaseResponse<ConfigRegionBean>> observable, int level, boolean openDialog) {
        observable
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ConfigRegionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ConfigRegionBean> response) {
                        if (response.requestIsSuccess(mRootView.getActivity()) && response.getData() != null) {
                            mRootView.configRegionSuccess(response.getData().getRegions(), level, openDialog);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 校验输入
     */
    public boolean checkInput(String name, String phone, String address, String location) {
        // Fields are checked in the order name, phone, location, address, and the first failure
        // returns false, so this method shows at most one toast. For example, a form with both the
        // name and the address empty gets only the name message.
        if (!VerificationUtil.checkStringIsNotEmpty(name)) {
            CommonlyUtil.shoToast(mRootView.getActivity(), "请输入收货人姓名!");
            return false;
        }
        // No toast is shown here for the phone; the activity and the flag are passed to
        // VerificationUtil, which decides the outcome.
        if (!VerificationUtil.checkPhoneIsNotEmpty(mRootView.getActivity(), phone, true)) {
            return false;
        }
        if (!VerificationUtil.checkStringIsNotEmpty(location)) {
            CommonlyUtil.shoToast(mRootView.getActivity(), "请选择所在地区!");
            return false;
        }
        if (!VerificationUtil.checkStringIsNotEmpty(address)) {
            CommonlyUtil.shoToast(mRootView.getActivity(), "请输入详细地址!");
            return false;
        }
        return true;
    }

    /**
     * 新增(isAdd true)或修改地址
     */
    public void requestAddAddress(AddressBean bean, boolean isAdd) {
        // The same model call serves both adding and updating; isAdd is passed through unchanged.
        requestAndFinish(mModel.addAddress(bean, isAdd), "保存成功!");
    }

    /**
     * 修改订单收货地址
     */
    public void requestOrderAddr(String orderId, AddressBean bean) {
        requestAndFinish(mModel.modifyOrderAddress(orderId, bean), "修改成功!");
    }

    /**
     * 删除地址
     */
    public void requestDeleteAddress(Long id) {
        requestAndFinish(mModel.deleteAddress(id), "删除成功!");
    }

    /**
     * The three writes expect no data in the reply, so success is judged by requestIsSuccess
     * alone, unlike the region load, which also requires data.
     */
    private void requestAndFinish(Observable<BaseResponse<Object>> observable, String toast) {
        observable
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
                            Activity activity = mRootView.getActivity();
                            CommonlyUtil.shoToast(activity, toast);
                            // setResult comes before finish so that the caller receives RESULT_OK
                            // when this activity closes.
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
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
        // No request may start after this, because each subscriber is built from mErrorHandler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
