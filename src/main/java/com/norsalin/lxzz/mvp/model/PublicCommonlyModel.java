/*
 * Activity-scoped data layer for shared requests: sending a phone message code, and fetching user
 * info, system configuration, a raw configaa response and an assume-role result. Each method
 * obtains the PublicCommonlyService Retrofit service from the inherited repository manager and
 * returns that call's Observable unchanged. The Gson and Application fields are set after
 * construction and cleared in onDestroy.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.SendMsgCodeRequest;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.http.service.PublicCommonlyService;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PublicCommonlyModel extends BaseModel implements PublicCommonlyContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublicCommonlyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> sendPhoneMsm(String phone, int type) {

        // The phone and type are wrapped in a SendMsgCodeRequest and sent as the body that
        // loadRequestDataJsonBody produces, not as separate parameters.
        return mRepositoryManager.obtainRetrofitService(PublicCommonlyService.class).publicCommonlyPhoneMsgCode(new SendMsgCodeRequest(phone,type).loadRequestDataJsonBody());

    }

    @Override
    public Observable<BaseResponse<UserBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(PublicCommonlyService.class).getUserInfo();
    }

  @Override
  public Observable<BaseResponse<SysConfigVO>> getConfig() {
    return mRepositoryManager.obtainRetrofitService(PublicCommonlyService.class).config();
  }

  @Override
  public Observable<Object> getConfigaa() {
    // Unlike the other calls, the result is typed as a plain Object rather than a BaseResponse, so
    // callers receive the body without that wrapper.
    return mRepositoryManager.obtainRetrofitService(PublicCommonlyService.class).configaa();
  }

  @Override
  public Observable<BaseResponse<AssumeRoleBean>> assumeRole() {
    return mRepositoryManager.obtainRetrofitService(PublicCommonlyService.class).assumeRole();
  }

  @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
