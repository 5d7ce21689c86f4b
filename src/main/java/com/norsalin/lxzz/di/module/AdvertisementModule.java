/*
 * Dagger module that makes AdvertisementModel the object supplied for AdvertisementContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.AdvertisementContract;
import com.norsalin.lxzz.mvp.model.AdvertisementModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class AdvertisementModule {

    /**
     * The binding only aliases types, so AdvertisementModel itself must be obtainable from the
     * graph.
     */
    @Binds
    abstract AdvertisementContract.Model bindAdvertisementModel(AdvertisementModel model);
}
