package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.PersionInfoRequest;
import com.norsalin.lxzz.app.http.service.MyInfoPageService;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.contract.MyInfoContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyInfoModel extends BaseModel implements MyInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 个人中心 修改个人信息
     */
    @Override
    public Observable<BaseResponse<Object>> persionInfoModify(String nickname, String headUrl, String profiles, String sexTxt, String birthday) {
        // sex stays null unless sexTxt is exactly 男, sent as 0, or 女, sent as 1. Empty or any
        // other text leaves it null.
        Integer sex = null;
        if (VerificationUtil.checkStringIsNotEmpty(sexTxt)) {
            if (sexTxt.equals("男")) {
                sex = 0;
            } else if (sexTxt.equals("女")) {
                sex = 1;
            }
        }
        // Argument order is headUrl, profiles, nickname, sex, birthday, not the order of this
        // method's parameters.
        PersionInfoRequest persionInfoRequest = new PersionInfoRequest(headUrl, profiles, nickname, sex, birthday);
        return mRepositoryManager.obtainRetrofitService(MyInfoPageService.class)
                .modfityPersionInfo(persionInfoRequest.loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both injected fields are null from here on, so later calls must not use them.
        this.mGson = null;
        this.mApplication = null;
    }
}
