/*
 * Assorted Retrofit endpoints. They post to tools/shortmsg, fetch user info, read the config/sys
 * settings, request upload/assumeRole credentials, and call logout.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AssumeRoleBean;
import com.norsalin.lxzz.app.http.bean.SysConfigVO;
import com.norsalin.lxzz.app.http.bean.UserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface PublicCommonlyService {

    @POST("tools/shortmsg")
    Observable<BaseResponse<Object>> publicCommonlyPhoneMsgCode(@Body RequestBody body);

    @GET("user/userInfo")
    Observable<BaseResponse<UserBean>> getUserInfo();

    @GET("config/sys")
    Observable<BaseResponse<SysConfigVO>> config();

    /**
     * Hits the same config/sys path as config(), but types the result as a plain Object instead of
     * BaseResponse<SysConfigVO>. Callers therefore receive the converter's untyped form.
     */
    @GET("config/sys")
    Observable<Object> configaa();

    @GET("upload/assumeRole")
    Observable<BaseResponse<AssumeRoleBean>> assumeRole();

    @GET("logout")
    Observable<BaseResponse<Object>> logout();

}
