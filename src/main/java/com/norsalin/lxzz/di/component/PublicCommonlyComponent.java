/*
 * Activity-scoped Dagger graph that holds the PublicCommonlyModule bindings, built from a
 * PublicCommonlyContract.View and the AppComponent. It declares no inject or provision method, so
 * its builder only collects those two inputs.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.PublicCommonlyModule;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Dagger2 用于装配{@link PublicCommonlyModule}中的实例
 * ================================================
 */
@ActivityScope
@Component(modules = PublicCommonlyModule.class, dependencies = AppComponent.class)
public interface PublicCommonlyComponent  {

    @Component.Builder
    interface Builder {
        /**
         * Binds this object as the graph's PublicCommonlyContract.View.
         */
        @BindsInstance
        Builder view(PublicCommonlyContract.View view);
        /**
         * Required parent; build() throws if it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Creates a new graph on each call.
         */
        PublicCommonlyComponent build();
    }
}
