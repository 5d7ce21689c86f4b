/*
 * Runs three paged keyword searches, each with a fixed page size of 10: a home list that also
 * takes longitude and latitude, an order list, and a magazine list. Each method builds a request
 * object, turns it into an okhttp RequestBody, and passes it to a Retrofit service taken from the
 * repository manager. Each returns that service's Observable unchanged. Gson and Application are
 * field-injected and set to null in onDestroy after the base teardown.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.http.bean.HomeRequest;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;
import com.norsalin.lxzz.app.http.bean.MagazineListRequest;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;
import com.norsalin.lxzz.app.http.bean.RequestOrderListModel;
import com.norsalin.lxzz.app.http.service.HomeService;
import com.norsalin.lxzz.app.http.service.MagazineListService;
import com.norsalin.lxzz.app.http.service.OrderListService;
import com.norsalin.lxzz.mvp.contract.DefultSearchContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class DefultSearchModel extends BaseModel implements DefultSearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DefultSearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomeBean>> requestHomeList(double longitude, double latitude, String kw, int page) {
        // The page size of 10 is hard-coded here and in both other searches, so callers pick only
        // the page; longitude, latitude and kw pass through as given.
        HomeRequest homeRequest = new HomeRequest(longitude, latitude, kw, page, 10);
        homeRequest.loadRequestDataJson();
        // homeList takes a RequestBody rather than the request object, so the JSON body built by
        // this call is what gets sent.
        RequestBody requestBody = homeRequest.loadRequestDataJsonBody();
        // A new HomeService is requested on every search call rather than held in a field of this
        // model.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).homeList(requestBody);
    }

    @Override
    public Observable<BaseResponse<OrderListContentBean>> orderListData(String kw, int page) {
        // The first argument is passed as null, so this search carries only kw, page and the size
        // of 10.
        return mRepositoryManager.obtainRetrofitService(OrderListService.class).orderList(new RequestOrderListModel(
                null, kw, page, 10).loadRequestDataJsonBody());
    }

    @Override
    public Observable<BaseResponse<MagazineListBean>> magazineList(String kw, int page) {
        // This request holds only kw, page and the size of 10, with no coordinates and no leading
        // null argument like the order search.
        MagazineListRequest request = new MagazineListRequest(kw, page, 10);
        // The magazine search is sent through a service method named magazineMy, so the contract
        // name magazineList and the service name differ.
        return mRepositoryManager.obtainRetrofitService(MagazineListService.class).magazineMy(request
                .loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
