/*
 * Account endpoints that take caller-built bodies. POST user/login returns a UserBean, POST
 * tools/forget covers a forgotten password, and PATCH user/password sets a password. The last two
 * return only Object.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.UserBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface UserauthorityService {

    @POST("user/login")
    Observable<BaseResponse<UserBean>> userauthorityLogin(@Body RequestBody body);

    @POST("tools/forget")
    Observable<BaseResponse<Object>> userauthorityFordPwd(@Body RequestBody body);

    @PATCH("user/password")
    Observable<BaseResponse<Object>> settingPwd(@Body RequestBody body);

}
