package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.OrderListContract;
import com.norsalin.lxzz.mvp.model.OrderListModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class OrderListModule {

    /**
     * Aliases the interface to OrderListModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract OrderListContract.Model bindOrderListModel(OrderListModel model);
}
