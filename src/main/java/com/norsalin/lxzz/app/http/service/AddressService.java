/*
 * Retrofit interface for the mailingAddress endpoints: list, add, modify (PATCH) and delete saved
 * addresses, plus changing the address on an existing order. Each call returns a cold RxJava
 * Observable, so no request is sent until it is subscribed.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AddressBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddressService {

    @GET("mailingAddress")
    Observable<BaseResponse<List<AddressBean>>> getAddressList();

    @POST("mailingAddress")
    Observable<BaseResponse<Object>> addAddressList(@Body RequestBody body);

    @PATCH("mailingAddress")
    Observable<BaseResponse<Object>> modfityAddressList(@Body RequestBody body);

    /**
     * The Long id is placed in the URL path, so id 42 sends DELETE mailingAddress/42.
     */
    @DELETE("mailingAddress/{id}")
    Observable<BaseResponse<Object>> deleAddressList(@Path("id") Long id);

    @POST("order/editAddr/{orderId}")
    Observable<BaseResponse<Object>> modifyOrderAddress(@Path("orderId") String orderId,@Body RequestBody body);

}
