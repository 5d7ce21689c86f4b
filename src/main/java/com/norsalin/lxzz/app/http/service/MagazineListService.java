/*
 * Single Retrofit endpoint that posts a caller-built request body to magazine/my and yields a
 * MagazineListBean inside BaseResponse.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MagazineListService {
    @POST("magazine/my")
    Observable<BaseResponse<MagazineListBean>> magazineMy(@Body RequestBody body);
}
