package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.ForgetPwdContract;
import com.norsalin.lxzz.mvp.model.ForgetPwdModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class ForgetPwdModule {

    /**
     * Aliases the interface to ForgetPwdModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract ForgetPwdContract.Model bindForgetPwdModel(ForgetPwdModel model);
}
