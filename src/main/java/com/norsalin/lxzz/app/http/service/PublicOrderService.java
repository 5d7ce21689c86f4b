/*
 * Order actions keyed by a String order id, each on its own verb and path. PUT confirms, DELETE
 * order/{orderId} cancels, PATCH confirms delivery, and DELETE order/delete/{orderId} deletes.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.PayResultBean;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.PATCH;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PublicOrderService {
    /**
     * Only this action returns a typed payload, PayResultBean; the other three return Object.
     */
    @PUT("order/confirm/{orderId}")
    Observable<BaseResponse<PayResultBean>> confirmOrder(@Path("orderId") String orderId);

    @DELETE("order/{orderId}")
    Observable<BaseResponse<Object>> cancelOrder(@Path("orderId") String orderId);

    @PATCH("order/confirmDelivery/{orderId}")
    Observable<BaseResponse<Object>> confirmDelivery(@Path("orderId") String orderId);

    @DELETE("order/delete/{orderId}")
    Observable<BaseResponse<Object>> deleteOrder(@Path("orderId") String orderId);

}
