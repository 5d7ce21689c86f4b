/*
 * Dagger module that makes PhoneLoginModel the implementation of PhoneLoginContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.PhoneLoginContract;
import com.norsalin.lxzz.mvp.model.PhoneLoginModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class PhoneLoginModule {

    /**
     * No body is needed, but Dagger must be able to build PhoneLoginModel itself from the graph.
     */
    @Binds
    abstract PhoneLoginContract.Model bindPhoneLoginModel(PhoneLoginModel model);
}
