/*
 * Dagger binds UserauthorityModelModel as the UserauthorityModelContract.Model implementation, so
 * whoever asks for that interface gets this concrete class.
 */
package com.norsalin.lxzz.di.module;

import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.model.UserauthorityModelModel;

import dagger.Binds;

@dagger.Module
public abstract class UserauthorityModelModule {

    @Binds
    abstract UserauthorityModelContract.Model bindUserauthorityModelModel(UserauthorityModelModel model);
}
