/*
 * Activity-scoped model for the main screen. Its one request, logout(), takes the
 * PublicCommonlyService from the repository manager and returns that service's Observable
 * unsubscribed. The injected Gson and Application are released in onDestroy(), after the base
 * class cleanup.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.service.PublicCommonlyService;
import com.norsalin.lxzz.mvp.contract.MainContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 退出登录
     *
     * @return 返回内容
     */
    @Override
    public Observable<BaseResponse<Object>> logout() {
        // obtainRetrofitService is called on every logout(), and no parameters or body are sent
        // from here.
        return mRepositoryManager.obtainRetrofitService(PublicCommonlyService.class).logout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
