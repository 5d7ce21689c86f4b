/*
 * Fragment-scoped Dagger component that injects MyFragment with bindings from MyModule and
 * AppComponent.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norsalin.lxzz.di.module.MyModule;
import com.norsalin.lxzz.mvp.contract.MyContract;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MyFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MyModule.class)
public interface MyComponent {
    void inject(MyFragment fragment);

    /**
     * The builder requires both a MyContract.View and an AppComponent; build() throws
     * IllegalStateException if either is missing.
     */
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(MyContract.View view);

        Builder appComponent(AppComponent appComponent);

        MyComponent build();
    }
}
