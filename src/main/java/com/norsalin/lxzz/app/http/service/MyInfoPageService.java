/*
 * Sends a PATCH with a caller-built body to user/modify; the response payload is typed only as
 * Object.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.PATCH;

public interface MyInfoPageService {

    @PATCH("user/modify")
    Observable<BaseResponse<Object>> modfityPersionInfo(@Body RequestBody body);

}
