package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.PwdLoginContract;
import com.norsalin.lxzz.mvp.model.PwdLoginModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class PwdLoginModule {

    /**
     * Aliases the interface to PwdLoginModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract PwdLoginContract.Model bindPwdLoginModel(PwdLoginModel model);
}
