/*
 * Fetches the order/express record for one String order id, parsed as a SeelogisticsBean wrapped
 * in BaseResponse.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.SeelogisticsBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SeeLogisticsService {

    @GET("order/express/{orderId}")
    Observable<BaseResponse<SeelogisticsBean>> getExpress(@Path("orderId") String orderId);

}
