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
     * Overload without a category id; both overloads return the same bean type.
     */
    @Override
    public Observable<BaseResponse<CommitOrderBean>> getCommitOrderData(Long id, int page) {
        return mRepositoryManager.obtainRetrofitService(CommitOrderService.class).getCommitOrderData(id, page);
    }

    /**
     * Argument order is categoryId, id, page; swapping the two Longs would still compile.
     */
    @Override
    public Observable<BaseResponse<CommitOrderBean>> getCommitOrderData(Long categoryId, Long id, int page) {
        return mRepositoryManager.obtainRetrofitService(CommitOrderService.class).getCommitOrderData(categoryId, id, page);
    }

    /**
     * id is a String here while the fetch methods take a Long; count is boxed and can be null,
     * itemCount cannot.
     */
    @Override
    public Observable<BaseResponse<RequestCommitOrderBean>> requestCommitOrder(String id, Long count,
                                                                               int itemCount) {
        // The three values are serialised into one JSON request body, not sent as separate
        // parameters.
        return mRepositoryManager.obtainRetrofitService(CommitOrderService.class).requestCommit(
                new RequestCommitOrder(id, count, itemCount).loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
