/*
 * Model for the login and password-reset requests: each method builds a request object, turns it
 * into a JSON body and passes it to the user-authority Retrofit service, which it gets from the
 * inherited repository manager. Both login methods call the same userauthorityLogin method and
 * differ only in which credential is set on the LoginRequest. The reset call sends the phone
 * number, code and new password together in one FordPwdRequest.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.FordPwdRequest;
import com.norsalin.lxzz.app.http.bean.LoginRequest;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.http.service.UserauthorityService;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserauthorityModelModel extends BaseModel implements UserauthorityModelContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserauthorityModelModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserBean>> phoneLogin(String phoneNum, String phoneCode) {
        // The request starts with only the phone number, and phoneCodeLogin adds the code. The
        // JSON body is built after both steps so that it includes the code.
        LoginRequest request = new LoginRequest(phoneNum);
        request.phoneCodeLogin(phoneCode);
        return mRepositoryManager.obtainRetrofitService(UserauthorityService.class)
                .userauthorityLogin(request.loadRequestDataJsonBody());
    }

    /**
     * Same service method as phoneLogin; phonePwdLogin sets the password where the other method
     * sets the code.
     */
    @Override
    public Observable<BaseResponse<UserBean>> pwdLogin(String phoneNum, String pwd) {
        LoginRequest request = new LoginRequest(phoneNum);
        request.phonePwdLogin(pwd);
        return mRepositoryManager.obtainRetrofitService(UserauthorityService.class)
                .userauthorityLogin(request.loadRequestDataJsonBody());
    }

    /**
     * Unlike the login methods, all three values go into the request's constructor, and the
     * response carries no typed data.
     */
    @Override
    public Observable<BaseResponse<Object>> forPwd(String phoneNum, String phoneCode, String pwd) {
        return mRepositoryManager.obtainRetrofitService(UserauthorityService.class)
                .userauthorityFordPwd(new FordPwdRequest(phoneNum, phoneCode, pwd).loadRequestDataJsonBody());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy; the request methods do not read this field.
        this.mGson = null;
        this.mApplication = null;
    }
}
