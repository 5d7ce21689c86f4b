/*
 * Activity-scoped Dagger component that combines EditAddressModule with AppComponent's bindings to
 * inject EditAddressActivity.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.EditAddressModule;
import com.norsalin.lxzz.mvp.contract.EditAddressContract;
import com.norsalin.lxzz.mvp.ui.activity.address.EditAddressActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = EditAddressModule.class)
public interface EditAddressComponent {
    void inject(EditAddressActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(EditAddressContract.View view);

        /**
         * The dependency component is a required builder input; only the provision methods
         * AppComponent declares become visible to EditAddressModule.
         */
        Builder appComponent(AppComponent appComponent);

        EditAddressComponent build();
    }
}
