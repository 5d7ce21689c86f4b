/*
 * Wraps the magazine network calls of an activity-scoped model. Each method obtains
 * MagazineInfoService from the repository manager and returns its Observable without subscribing
 * to it. Id-based lookups pass the id directly, while the create, page, commit and region-check
 * calls send JSON bodies built by loadRequestDataJsonBody. The caller assembles the page and
 * commit requests, and only createMagazine and checkRegionCode build their request here.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.CheckRegionCodeRequest;
import com.norsalin.lxzz.app.http.bean.MagSaveBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoCreateBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoCreateRequest;
import com.norsalin.lxzz.app.http.service.MagazineInfoService;
import com.norsalin.lxzz.app.single.LocationUtil;
import com.norsalin.lxzz.mvp.contract.MagazineInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MagazineInfoModel extends BaseModel implements MagazineInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MagazineInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MagazineInfoBean>> magazineInfo(Long id) {
        // Uses getMagazineInfoBean. magazineInfoInfo below takes the same id type but calls
        // getMagazineInfoInfoBean, a separate endpoint with the same response type.
        return mRepositoryManager.obtainRetrofitService(MagazineInfoService.class).getMagazineInfoBean(id);
    }

    @Override
    public Observable<BaseResponse<MagazineInfoBean>> magazineInfoInfo(Long id) {

        return mRepositoryManager.obtainRetrofitService(MagazineInfoService.class).getMagazineInfoInfoBean(id);
    }

    @Override
    public Observable<BaseResponse<MagazineInfoCreateBean>> createMagazine(Long magazineId) {
        // Only the magazine id goes into the creation request.
        MagazineInfoCreateRequest createRequest = new MagazineInfoCreateRequest(magazineId);
        return mRepositoryManager.obtainRetrofitService(MagazineInfoService.class).magazineCreate(createRequest.loadRequestDataJsonBody());

    }

    @Override
    public Observable<BaseResponse<MagSaveBean>> magazinePage(MagazineInfoCreateRequest magazineInfoCreateRequest) {
        // The caller's request object is sent unchanged, so it must already hold every field the
        // page call needs.
        return mRepositoryManager.obtainRetrofitService(MagazineInfoService.class).getMagazinePage(magazineInfoCreateRequest.loadRequestDataJsonBody());

    }

    @Override
    public Observable<BaseResponse<Object>> magazineCommit(MagazineInfoCreateRequest magazineInfoCreateRequest) {
        return mRepositoryManager.obtainRetrofitService(MagazineInfoService.class).getMagazineCommit(magazineInfoCreateRequest.loadRequestDataJsonBody());

    }

    @Override
    public Observable<BaseResponse<Boolean>> checkRegionCode(String regionCode) {

        // Longitude and latitude are read from the LocationUtil singleton when this runs, so the
        // check sends whatever position it holds at that moment, alongside the given regionCode.
        CheckRegionCodeRequest checkRegionCodeRequest = new CheckRegionCodeRequest(regionCode, LocationUtil.getInsance().getLon(), LocationUtil.getInsance().getLat());
        return mRepositoryManager.obtainRetrofitService(MagazineInfoService.class).checkRegionCode(checkRegionCodeRequest.loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup, and they are null from then on.
        this.mGson = null;
        this.mApplication = null;
    }
}
