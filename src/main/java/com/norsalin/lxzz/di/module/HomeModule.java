package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.HomeContract;
import com.norsalin.lxzz.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class HomeModule {

    /**
     * Requests for the contract Model receive a HomeModel, which Dagger must be able to construct.
     */
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
