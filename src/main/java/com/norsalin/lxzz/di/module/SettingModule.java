/*
 * Dagger binds SettingModel as the SettingContract.Model implementation, so injecting the
 * interface yields that class.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.SettingContract;
import com.norsalin.lxzz.mvp.model.SettingModel;

import dagger.Binds;

@dagger.Module
public abstract class SettingModule {

    @Binds
    abstract SettingContract.Model bindSettingModel(SettingModel model);
}
