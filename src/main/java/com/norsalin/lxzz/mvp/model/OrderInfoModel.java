/*
 * Activity-scoped model that fetches one order's details. getOrderInfo obtains an OrderInfoService
 * from the repository manager and returns that service's observable for the given id. Gson and
 * Application are set by field injection after construction, and onDestroy nulls them after the
 * base teardown.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.OrderInfoBean;
import com.norsalin.lxzz.app.http.service.OrderInfoService;
import com.norsalin.lxzz.mvp.contract.OrderInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrderInfoModel extends BaseModel implements OrderInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * orderId is forwarded unchanged to OrderInfoService. mGson and mApplication are not used here,
     * so clearing them in onDestroy does not touch this path.
     */
    @Override
    public Observable<BaseResponse<OrderInfoBean>> getOrderInfo(String orderId) {
        // The service observable is returned without subscribing or adding schedulers, so
        // threading and error handling fall to whoever subscribes.
        return mRepositoryManager
                .obtainRetrofitService(OrderInfoService.class)
                .orderInfo(orderId);
    }

}
