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
    public Observable<BaseResponse<Object>> persionInfoModify(String sign, String nicknames_value, String birthday_value, String sex_value, String signature_value) {
        // sex stays null unless sex_value is exactly 男, sent as 0, or 女, sent as 1. Empty or any
        // other text leaves it null.
        Integer sex = null;
        if (VerificationUtil.checkStringIsNotEmpty(sex_value)) {
            if (sex_value.equals("男")) {
                sex = 0;
            } else if (sex_value.equals("女")) {
                sex = 1;
            }
        }
        // Argument order is nickname, birthday, sign, sex, signature, not the order of this
        // method's parameters.
        PersionInfoRequest persionInfoRequest = new PersionInfoRequest(nicknames_value, birthday_value, sign, sex, signature_value);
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
