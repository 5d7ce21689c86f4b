/*
 * Activity-scoped Dagger component that combines AppComponent's exposed bindings with
 * AddressListModule to inject AddressListActivity's members.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.AddressListModule;
import com.norsalin.lxzz.mvp.contract.AddressListContract;
import com.norsalin.lxzz.mvp.ui.activity.address.AddressListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = AddressListModule.class)
public interface AddressListComponent {
    void inject(AddressListActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Puts the given view into the graph so that module providers can take
         * AddressListContract.View as a parameter.
         */
        @BindsInstance
        Builder view(AddressListContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressListComponent build();
    }
}
