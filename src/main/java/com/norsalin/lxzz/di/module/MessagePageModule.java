/*
 * Dagger module that binds MessagePageModel as the implementation of MessagePageContract.Model.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.MessagePageContract;
import com.norsalin.lxzz.mvp.model.MessagePageModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class MessagePageModule {

    /**
     * Dagger must be able to construct MessagePageModel itself, because this method only aliases
     * the type.
     */
    @Binds
    abstract MessagePageContract.Model bindMessagePageModel(MessagePageModel model);
}
