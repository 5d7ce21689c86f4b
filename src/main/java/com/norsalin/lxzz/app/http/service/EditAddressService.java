/*
 * Posts a caller-built request body to config/regionCode and returns the result parsed as a
 * ConfigRegionBean inside BaseResponse.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.ConfigRegionBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EditAddressService{

    @POST("config/regionCode")
    Observable<BaseResponse<ConfigRegionBean>> configRegionCode (@Body RequestBody body);

}
