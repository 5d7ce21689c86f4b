/*
 * Dagger module that supplies CommitOrderModel wherever CommitOrderContract.Model is injected.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.CommitOrderContract;
import com.norsalin.lxzz.mvp.model.CommitOrderModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class CommitOrderModule {

    /**
     * There is no body here, so Dagger builds CommitOrderModel through whatever binding the graph
     * has for it.
     */
    @Binds
    abstract CommitOrderContract.Model bindCommitOrderModel(CommitOrderModel model);
}
