package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.MyInfoContract;
import com.norsalin.lxzz.mvp.model.MyInfoModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class MyInfoModule {

    /**
     * Aliases the interface to MyInfoModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract MyInfoContract.Model bindMyInfoModel(MyInfoModel model);
}
