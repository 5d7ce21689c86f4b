/*
 * Activity-scoped model that gets the repository manager through its constructor and Gson and
 * Application by field injection. It adds no calls of its own and nulls both fields in onDestroy
 * after the base teardown.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.mvp.contract.PhoneLoginContract;

import javax.inject.Inject;

@ActivityScope
public class PhoneLoginModel extends BaseModel implements PhoneLoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PhoneLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
