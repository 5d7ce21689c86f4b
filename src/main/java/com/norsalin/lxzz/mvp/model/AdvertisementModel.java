/*
 * Fetches advertisement data for the advertisement contract through AdvertisementService, taken
 * from the repository manager supplied to the constructor. Both requests return an
 * AdvertisementBean inside a BaseResponse Observable, taking no arguments and passing the
 * service's result through unchanged. Gson and Application are field-injected and set to null in
 * onDestroy after the base class tears down.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;
import com.norsalin.lxzz.app.http.service.AdvertisementService;
import com.norsalin.lxzz.mvp.contract.AdvertisementContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AdvertisementModel extends BaseModel implements AdvertisementContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AdvertisementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AdvertisementBean>> getMageazineAdvertiser() {
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getMageazineAdvertiser();
    }

    @Override
    public Observable<BaseResponse<AdvertisementBean>> radmAdv() {
        // The contract method radmAdv delegates to the service method getRandownAdv, so a search
        // for either name alone will miss the other layer.
        return mRepositoryManager.obtainRetrofitService(AdvertisementService.class).getRandownAdv();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
