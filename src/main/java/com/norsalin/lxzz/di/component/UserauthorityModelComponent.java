/*
 * Activity-scoped Dagger graph for the UserauthorityModelModule bindings, built from a
 * UserauthorityModelContract.View and the AppComponent. It declares no inject method, so its
 * builder only collects those inputs.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.UserauthorityModelModule;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Dagger2 用于装配{@link UserauthorityModelModule}中的实例
 * ================================================
 */
@ActivityScope
@Component(modules = UserauthorityModelModule.class, dependencies = AppComponent.class)
public interface UserauthorityModelComponent  {

    @Component.Builder
    interface Builder {
        /**
         * Binds this object as UserauthorityModelContract.View.
         */
        @BindsInstance
        Builder view(UserauthorityModelContract.View view);
        /**
         * Required parent; build() throws when it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Creates a new graph per call.
         */
        UserauthorityModelComponent build();
    }
}
