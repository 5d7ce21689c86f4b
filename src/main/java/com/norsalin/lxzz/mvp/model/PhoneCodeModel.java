/*
 * Activity-scoped model with no calls of its own. It stores Gson and Application set by field
 * injection and nulls them in onDestroy once the base teardown has run.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.mvp.contract.PhoneCodeContract;

import javax.inject.Inject;

@ActivityScope
public class PhoneCodeModel extends BaseModel implements PhoneCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Takes only the repository manager; PhoneCodeModel_Factory injects the two fields after this
     * returns.
     */
    @Inject
    public PhoneCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
