/*
 * Activity-scoped model for password login that declares no request methods: it only receives the
 * repository manager through its constructor, takes Gson and Application by field injection, and
 * clears both fields in onDestroy after the base cleanup.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.mvp.contract.PwdLoginContract;

import javax.inject.Inject;

@ActivityScope
public class PwdLoginModel extends BaseModel implements PwdLoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PwdLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
