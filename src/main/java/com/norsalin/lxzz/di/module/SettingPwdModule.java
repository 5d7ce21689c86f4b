/*
 * Dagger binds SettingPwdModel as the SettingPwdContract.Model implementation, so whoever injects
 * that interface receives this class.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.SettingPwdContract;
import com.norsalin.lxzz.mvp.model.SettingPwdModel;

import dagger.Binds;

@dagger.Module
public abstract class SettingPwdModule {

    @Binds
    abstract SettingPwdContract.Model bindSettingPwdModel(SettingPwdModel model);
}
