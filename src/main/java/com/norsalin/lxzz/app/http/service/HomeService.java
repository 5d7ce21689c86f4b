/*
 * Posts a caller-built request body to scenic/template and returns the result parsed as a HomeBean
 * wrapped in BaseResponse.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.HomeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeService {
    @POST("scenic/template")
    Observable<BaseResponse<HomeBean>> homeList(@Body RequestBody body);
}
