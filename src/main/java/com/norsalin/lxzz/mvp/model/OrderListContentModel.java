/*
 * Fragment-scoped model that loads one page of orders. orderListData wraps the status and page
 * index in a RequestOrderListModel with a page size of 10, turns it into a request body, and
 * passes that to OrderListService. The Gson and Application fields are set by field injection and
 * cleared in onDestroy.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;
import com.norsalin.lxzz.app.http.bean.RequestOrderListModel;
import com.norsalin.lxzz.app.http.service.OrderListService;
import com.norsalin.lxzz.mvp.contract.OrderListContentContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class OrderListContentModel extends BaseModel implements OrderListContentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderListContentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderListContentBean>> orderListData(Integer status, int pageIndex) {
        // The page size is fixed at 10 here, so callers cannot ask for another size. status is an
        // Integer that may be null and is forwarded unchanged. The returned observable is not
        // subscribed here.
        return mRepositoryManager
                .obtainRetrofitService(OrderListService.class)
                .orderList(new RequestOrderListModel(status, pageIndex, 10).loadRequestDataJsonBody());
    }

}
