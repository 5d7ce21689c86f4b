/*
 * Dagger module that makes AddressListModel the implementation supplied wherever
 * AddressListContract.Model is requested.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.AddressListContract;
import com.norsalin.lxzz.mvp.model.AddressListModel;

import dagger.Binds;
import dagger.Module;

/**
 * ================================================
 *  {@link Module} 使用 Dagger 将 Model 注入到 Activity 中
 *  ================================================
 */
@Module
public abstract class AddressListModule {

    @Binds
    abstract AddressListContract.Model bindAddressListModel(AddressListModel model);
}
