package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.MyContract;
import com.norsalin.lxzz.mvp.model.MyModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class MyModule {

    /**
     * Requests for the contract Model receive a MyModel, which Dagger must be able to construct.
     */
    @Binds
    abstract MyContract.Model bindMyModel(MyModel model);

}
