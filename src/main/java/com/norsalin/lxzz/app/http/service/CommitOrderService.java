/*
 * Retrofit endpoints for placing an order. One fetches the order-application data for a magazine
 * and quantity, optionally with a chosen address. The other posts a caller-built body to commit
 * the order.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.CommitOrderBean;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CommitOrderService {
    @GET("order/applyInfo/{magazineId}/{num}")
    Observable<BaseResponse<CommitOrderBean>> getCommitOrderData(@Path("magazineId") Long magazineId,
                                                                 @Path("num") int ind);

    /**
     * Retrofit binds path values by name, not by argument order, and the Java order (magazineId,
     * address, ind) differs from the URL order. So (7, 3, 2) requests order/applyInfo/7/2/3.
     */
    @GET("order/applyInfo/{magazineId}/{num}/{addr}")
    Observable<BaseResponse<CommitOrderBean>> getCommitOrderData(@Path("magazineId") Long magazineId,
                                                                 @Path("addr") Long address,
                                                                 @Path("num") int ind);

    @POST("order/commit")
    Observable<BaseResponse<RequestCommitOrderBean>> requestCommit(@Body RequestBody body);
}
