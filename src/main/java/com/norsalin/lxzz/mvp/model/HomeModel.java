/*
 * Loads the home feed for a fragment-scoped screen. homeList() wraps the coordinates and page
 * number in a HomeRequest, converts it to a JSON body and returns the Observable from HomeService
 * without subscribing to it.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.http.bean.HomeRequest;
import com.norsalin.lxzz.app.http.service.HomeService;
import com.norsalin.lxzz.mvp.contract.HomeContract;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HomeBean>> homeList(double longitude, double latitude, int pageNo) {

        // The page size is fixed at 10 here and callers only choose pageNo, so changing the page
        // size means changing this line.
        HomeRequest request = new HomeRequest(longitude, latitude, pageNo, 10);
        request.loadRequestDataJson();
        RequestBody requestBody = request.loadRequestDataJsonBody();
        return mRepositoryManager.obtainRetrofitService(HomeService.class).homeList(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the base cleanup and remain null afterwards.
        this.mGson = null;
        this.mApplication = null;
    }


}
