/*
 * Two parameterless Retrofit GET endpoints for magazine advertising: one reads the advertiser
 * record, the other asks a separate path for a random advertisement.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AdvertisementService {

    @GET("magazine/advertiser")
    Observable<BaseResponse<AdvertisementBean>> getMageazineAdvertiser();

    @GET("magazine/advertiser/random")
    Observable<BaseResponse<AdvertisementBean>> getRandownAdv();

}
