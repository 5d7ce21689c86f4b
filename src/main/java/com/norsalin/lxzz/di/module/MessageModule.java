package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.MessageContract;
import com.norsalin.lxzz.mvp.model.MessageModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class MessageModule {

    /**
     * Aliases the interface to MessageModel; that class must itself be injectable for this to
     * compile.
     */
    @Binds
    abstract MessageContract.Model bindMessageModel(MessageModel model);
}
