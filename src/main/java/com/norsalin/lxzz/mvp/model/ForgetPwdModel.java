/*
 * Acts as the model for ForgetPwdContract but defines no network calls of its own. It only keeps
 * the repository manager, Gson and Application, and onDestroy() sets the latter two to null after
 * the base cleanup.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.mvp.contract.ForgetPwdContract;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdModel extends BaseModel implements ForgetPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForgetPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
