package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.PhoneCodeContract;
import com.norsalin.lxzz.mvp.model.PhoneCodeModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class PhoneCodeModule {

    /**
     * Aliases the interface to PhoneCodeModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract PhoneCodeContract.Model bindPhoneCodeModel(PhoneCodeModel model);
}
