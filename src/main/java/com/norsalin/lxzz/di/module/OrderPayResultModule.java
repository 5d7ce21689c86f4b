/*
 * Dagger module that binds OrderPayResultModel as the implementation injected for
 * OrderPayResultContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.OrderPayResultContract;
import com.norsalin.lxzz.mvp.model.OrderPayResultModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class OrderPayResultModule {

    /**
     * A type alias only; Dagger needs a separate way to construct OrderPayResultModel in the same
     * graph.
     */
    @Binds
    abstract OrderPayResultContract.Model bindOrderPayResultModel(OrderPayResultModel model);
}
