/*
 * Posts a caller-built request body to order/page and returns the resulting OrderListContentBean
 * inside BaseResponse.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderListService {

    @POST("order/page")
    Observable<BaseResponse<OrderListContentBean>> orderList(@Body RequestBody body);

}
