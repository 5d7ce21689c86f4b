/*
 * Posts a caller-built request body to feedback/commit; the response payload is typed only as
 * Object.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackService {

    @POST("feedback/commit")
    Observable<BaseResponse<Object>> feedback(@Body RequestBody body);

}
