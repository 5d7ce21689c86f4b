package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.AboutContract;
import com.norsalin.lxzz.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class AboutModule {

    /**
     * Requests for the contract Model receive an AboutModel, which Dagger must be able to
     * construct.
     */
    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}
