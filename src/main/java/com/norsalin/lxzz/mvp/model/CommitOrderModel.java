package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.CommitOrderBean;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrder;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;
import com.norsalin.lxzz.app.http.service.CommitOrderService;
import com.norsalin.lxzz.mvp.contract.CommitOrderContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommitOrderModel extends BaseModel implements CommitOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CommitOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Overload without an address id; both overloads return the same bean type.
     */
    @Override
    public Observable<BaseResponse<CommitOrderBean>> getCommitOrderData(Long magazineId, int number) {
        return mRepositoryManager.obtainRetrofitService(CommitOrderService.class).getCommitOrderData(magazineId, number);
    }

    /**
     * Argument order is magazineId, addressId, number; swapping the two Longs would still compile.
     */
    @Override
    public Observable<BaseResponse<CommitOrderBean>> getCommitOrderData(Long magazineId, Long addressId, int number) {
        return mRepositoryManager.obtainRetrofitService(CommitOrderService.class).getCommitOrderData(magazineId, addressId, number);
    }

    /**
     * magazineId is a String here while the fetch methods take a Long; addressId is boxed and can
     * be null, number cannot.
     */
    @Override
    public Observable<BaseResponse<RequestCommitOrderBean>> requestCommitOrder(String magazineId, Long addressId,
                                                                               int number) {
        // The three values are serialised into one JSON request body, not sent as separate
        // parameters.
        return mRepositoryManager.obtainRetrofitService(CommitOrderService.class).requestCommit(
                new RequestCommitOrder(magazineId, addressId, number).loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
