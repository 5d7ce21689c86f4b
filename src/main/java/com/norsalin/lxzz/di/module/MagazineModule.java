package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.MagazineContract;
import com.norsalin.lxzz.mvp.model.MagazineModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class MagazineModule {

    /**
     * Aliases the interface to MagazineModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract MagazineContract.Model bindMagazineModel(MagazineModel model);
}
