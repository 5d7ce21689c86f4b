/*
 * Activity-scoped model for logistics lookup: getSeelogistics obtains SeeLogisticsService from the
 * inherited repository manager and returns its getExpress Observable for the given order id. Gson
 * and Application are set by field injection after construction, and are nulled in onDestroy once
 * the base class has cleaned up.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.SeelogisticsBean;
import com.norsalin.lxzz.app.http.service.SeeLogisticsService;
import com.norsalin.lxzz.mvp.contract.SeeLogisticsContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SeeLogisticsModel extends BaseModel implements SeeLogisticsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SeeLogisticsModel(IRepositoryManager repositoryManager) {
        // The repository manager is handed to BaseModel, which holds it as mRepositoryManager for
        // getSeelogistics to use.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<SeelogisticsBean>> getSeelogistics(String orderId) {


        // The order id is passed to getExpress unchanged, with no null or empty check here.
        return mRepositoryManager.obtainRetrofitService(SeeLogisticsService.class).getExpress(orderId);
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
