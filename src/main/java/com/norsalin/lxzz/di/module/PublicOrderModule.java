/*
 * Dagger module that makes PublicOrderModel the object supplied for PublicOrderContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.model.PublicOrderModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class PublicOrderModule {

    /**
     * The method only maps types, so Dagger must create PublicOrderModel through its own binding.
     */
    @Binds
    abstract PublicOrderContract.Model bindPublicOrderModel(PublicOrderModel model);
}
