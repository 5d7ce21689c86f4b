/*
 * Activity-scoped data layer for order actions: deleting an order, confirming its delivery,
 * cancelling it, and fetching a payment result. Every method obtains PublicOrderService from the
 * inherited repository manager and returns its Observable directly, passing the id through with no
 * checks or mapping. Gson and Application arrive by field injection after the constructor and are
 * dropped in onDestroy.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.PayResultBean;
import com.norsalin.lxzz.app.http.service.PublicOrderService;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PublicOrderModel extends BaseModel implements PublicOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublicOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteOrder(String orderId) {
        // Delete, confirm delivery and cancel share one shape. The response is
        // BaseResponse<Object>, so no typed data comes back, only the wrapper.
        return mRepositoryManager.obtainRetrofitService(PublicOrderService.class).deleteOrder(orderId);
    }

  @Override
  public Observable<BaseResponse<Object>> confirmDelivery(String orderId) {
        return mRepositoryManager.obtainRetrofitService(PublicOrderService.class).confirmDelivery(orderId);
    }

  @Override
  public Observable<BaseResponse<Object>> cancelOrder(String orderId) {
    return mRepositoryManager.obtainRetrofitService(PublicOrderService.class).cancelOrder(orderId);
  }

  @Override
  public Observable<BaseResponse<PayResultBean>> payisSuccess(String id) {
    // Payment result is fetched through the service's confirmOrder call, with the id
    // passed as given.
    return mRepositoryManager.obtainRetrofitService(PublicOrderService.class).confirmOrder(id);
  }

  @Override
    public void onDestroy() {
        // The base class cleanup runs first, then both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
