/*
 * Dagger module that binds SeeLogisticsModel as the implementation of SeeLogisticsContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.SeeLogisticsContract;
import com.norsalin.lxzz.mvp.model.SeeLogisticsModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class SeeLogisticsModule {

    /**
     * The method has no body, so SeeLogisticsModel must itself be injectable from the same graph.
     */
    @Binds
    abstract SeeLogisticsContract.Model bindSeeLogisticsModel(SeeLogisticsModel model);
}
