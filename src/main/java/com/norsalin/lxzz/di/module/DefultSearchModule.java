/*
 * Dagger module that binds DefultSearchModel as the implementation of DefultSearchContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.DefultSearchContract;
import com.norsalin.lxzz.mvp.model.DefultSearchModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class DefultSearchModule {

    /**
     * Dagger needs its own way to create DefultSearchModel, because this method only maps one type
     * to another.
     */
    @Binds
    abstract DefultSearchContract.Model bindDefultSearchModel(DefultSearchModel model);
}
