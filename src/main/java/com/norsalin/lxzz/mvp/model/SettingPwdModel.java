/*
 * Model for setting a new password: settingPwd wraps the password in a request, turns it into a
 * JSON body and returns the call from the user-authority Retrofit service, which it gets through
 * the repository manager inherited from BaseModel.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.SettingPwRequest;
import com.norsalin.lxzz.app.http.service.UserauthorityService;
import com.norsalin.lxzz.mvp.contract.SettingPwdContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SettingPwdModel extends BaseModel implements SettingPwdContract.Model {
    /**
     * Set by SettingPwdModel_Factory only after the constructor returns, so it is null inside the
     * constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SettingPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> settingPwd(String newPwd) {
        return mRepositoryManager.obtainRetrofitService(UserauthorityService.class)
                .settingPwd(new SettingPwRequest(newPwd).loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the destroyed model keeps no Gson or Application
        // reference.
        this.mGson = null;
        this.mApplication = null;
    }
}
