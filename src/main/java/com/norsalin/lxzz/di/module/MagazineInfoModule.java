/*
 * Dagger module that binds MagazineInfoModel as the implementation of MagazineInfoContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.MagazineInfoContract;
import com.norsalin.lxzz.mvp.model.MagazineInfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class MagazineInfoModule {

    /**
     * The method has no body, so Dagger must itself be able to create MagazineInfoModel from the
     * graph.
     */
    @Binds
    abstract MagazineInfoContract.Model bindMagazineInfoModel(MagazineInfoModel model);
}
