/*
 * Dagger module that makes EditAddressModel the object supplied for EditAddressContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.EditAddressContract;
import com.norsalin.lxzz.mvp.model.EditAddressModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class EditAddressModule {

    /**
     * This is an alias only; EditAddressModel must be constructible by Dagger within the same
     * graph.
     */
    @Binds
    abstract EditAddressContract.Model bindEditAddressModel(EditAddressModel model);
}
