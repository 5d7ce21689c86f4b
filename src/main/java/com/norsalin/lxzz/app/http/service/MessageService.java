/*
 * Retrofit endpoints for information messages. They fetch an outline list, fetch a paged list
 * driven by a request body, and mark either one message or all messages of one type as read.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MessageListBean;
import com.norsalin.lxzz.app.http.bean.MessagePageBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MessageService {
    @GET("information/outline")
    Observable<BaseResponse<List<MessageListBean>>> messageList();

    @POST("information/allPage")
    Observable<BaseResponse<MessagePageBean>> messageAllPageList(@Body RequestBody body);

    @POST("information/read/{id}")
    Observable<BaseResponse<Object>> messageRead(@Path("id") int id);

    /**
     * Returns a Boolean, while the single-message read above returns an untyped Object.
     */
    @POST("information/readAll/{type}")
    Observable<BaseResponse<Boolean>> messageAllRead(@Path("type") String type);
}
