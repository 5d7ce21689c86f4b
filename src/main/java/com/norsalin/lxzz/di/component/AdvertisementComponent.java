/*
 * Activity-scoped Dagger component that injects AdvertisementActivity from AdvertisementModule
 * plus AppComponent, with the contract view supplied through the builder.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.AdvertisementModule;
import com.norsalin.lxzz.mvp.contract.AdvertisementContract;
import com.norsalin.lxzz.mvp.ui.activity.magazine.AdvertisementActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AdvertisementModule.class)
public interface AdvertisementComponent {
    void inject(AdvertisementActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AdvertisementContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws an exception if view or appComponent was not set; each call returns a new
         * component with its own scoped instances.
         */
        AdvertisementComponent build();
    }
}
