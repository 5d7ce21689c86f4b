/*
 * Dagger module that binds PublicCommonlyModel as the implementation of
 * PublicCommonlyContract.Model, and several components here include it.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class PublicCommonlyModule {

    /**
     * An alias only, so PublicCommonlyModel must be constructible by Dagger in every component
     * that includes this module.
     */
    @Binds
    abstract PublicCommonlyContract.Model bindPublicCommonlyModel(PublicCommonlyModel model);
}
