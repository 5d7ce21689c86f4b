/*
 * Sends user feedback to the server. feedback() packs the memo and contact into a FeedbackRequest,
 * turns it into a JSON body and returns the Observable from FeedbackService without subscribing to
 * it.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.FeedbackRequest;
import com.norsalin.lxzz.app.http.service.FeedbackService;
import com.norsalin.lxzz.mvp.contract.FeedbackContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedbackModel extends BaseModel implements FeedbackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> feedback(String memo, String contact) {
        FeedbackRequest feed = new FeedbackRequest(memo, contact);
        return mRepositoryManager.obtainRetrofitService(FeedbackService.class)
                .feedback(feed.loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected Gson and Application after the base cleanup so the destroyed model
        // keeps no reference to them.
        this.mGson = null;
        this.mApplication = null;
    }
}
