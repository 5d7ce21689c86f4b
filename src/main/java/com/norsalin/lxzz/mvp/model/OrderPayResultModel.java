/*
 * Activity-scoped model that adds no calls of its own. It holds Gson and Application set by field
 * injection, and onDestroy clears both after running the base teardown.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.mvp.contract.OrderPayResultContract;

import javax.inject.Inject;

@ActivityScope
public class OrderPayResultModel extends BaseModel implements OrderPayResultContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Receives only the repository manager; OrderPayResultModel_Factory fills the two fields
     * afterwards.
     */
    @Inject
    public OrderPayResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
