/*
 * Fragment-scoped Dagger component that injects HomeFragment with objects from HomeModule and
 * AppComponent.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norsalin.lxzz.di.module.HomeModule;
import com.norsalin.lxzz.mvp.contract.HomeContract;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Fragment scope gives scoped bindings one instance per built component, so building again for a
 * new fragment yields fresh instances.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
