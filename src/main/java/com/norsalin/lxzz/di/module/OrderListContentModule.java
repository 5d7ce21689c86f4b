/*
 * Dagger module that makes OrderListContentModel the object supplied for
 * OrderListContentContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.OrderListContentContract;
import com.norsalin.lxzz.mvp.model.OrderListContentModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class OrderListContentModule {

    /**
     * The binding has no body, so OrderListContentModel must be available in the graph through its
     * own binding.
     */
    @Binds
    abstract OrderListContentContract.Model bindOrderListContentModel(OrderListContentModel model);
}
