/*
 * Activity-scoped Dagger component that injects MagazineInfoActivity from MagazineInfoModule and
 * AppComponent's exposed bindings.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.MagazineInfoModule;
import com.norsalin.lxzz.mvp.contract.MagazineInfoContract;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MagazineInfoModule.class)
public interface MagazineInfoComponent {
    /**
     * Fills MagazineInfoActivity's injected fields from this component's graph.
     */
    void inject(MagazineInfoActivity activity);

    /**
     * Set view and appComponent in any order; both are mandatory, and build() reports whichever
     * one is absent.
     */
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(MagazineInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        MagazineInfoComponent build();
    }
}
