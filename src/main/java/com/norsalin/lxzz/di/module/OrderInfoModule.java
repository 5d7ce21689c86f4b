package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.OrderInfoContract;
import com.norsalin.lxzz.mvp.model.OrderInfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class OrderInfoModule {

    /**
     * Aliases the interface to OrderInfoModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract OrderInfoContract.Model bindOrderInfoModel(OrderInfoModel model);
}
