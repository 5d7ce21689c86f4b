/*
 * Fetches one order by its String id from order/{orderId} and returns it as an OrderInfoBean
 * wrapped in BaseResponse.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.OrderInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface OrderInfoService {
    @GET("order/{orderId}")
    Observable<BaseResponse<OrderInfoBean>> orderInfo(@Path("orderId") String orderId);
}
