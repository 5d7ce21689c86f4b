/*
 * Fragment-scoped Dagger component for MagazineFragment that wires MagazineModule and AppComponent
 * together with the MagazineContract.View passed to its builder.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norsalin.lxzz.di.module.MagazineModule;
import com.norsalin.lxzz.mvp.contract.MagazineContract;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MagazineFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 *杂志首页
 **/
@FragmentScope
@Component(dependencies = AppComponent.class,modules = MagazineModule.class)
public interface MagazineComponent {
    void inject(MagazineFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(MagazineContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent is missing; otherwise returns a new
         * component whose fragment-scoped objects are not shared with earlier builds.
         */
        MagazineComponent build();
    }
}
