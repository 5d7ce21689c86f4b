/*
 * Retrofit endpoints for magazine content. They load a template by template id, create a magazine,
 * load a magazine's pages by magazine id, save a page, commit the magazine, and check a region
 * code. Every request body is a caller-built RequestBody.
 */
package com.norsalin.lxzz.app.http.service;

import com.norsalin.lxzz.app.base.BaseResponse;
import com.norsalin.lxzz.app.http.bean.MagSaveBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.http.bean.MagazineInfoCreateBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MagazineInfoService {

    @GET("magazine/template/{templateId}")
    Observable<BaseResponse<MagazineInfoBean>> getMagazineInfoBean(@Path("templateId") Long templateId);

    @POST("magazine/create")
    Observable<BaseResponse<MagazineInfoCreateBean>> magazineCreate(@Body RequestBody body);

    /**
     * Returns the same MagazineInfoBean type as the template lookup, but is keyed by magazine id
     * instead of template id.
     */
    @GET("magazine/page/{magazineId}")
    Observable<BaseResponse<MagazineInfoBean>> getMagazineInfoInfoBean(@Path("magazineId") Long magazineId);

    @POST("magazine/page")
    Observable<BaseResponse<MagSaveBean>> getMagazinePage(@Body RequestBody body);

    @POST("magazine/commit")
    Observable<BaseResponse<Object>> getMagazineCommit(@Body RequestBody body);

    @POST("scenic/checkRegionCode")
    Observable<BaseResponse<Boolean>> checkRegionCode(@Body RequestBody body);

}
