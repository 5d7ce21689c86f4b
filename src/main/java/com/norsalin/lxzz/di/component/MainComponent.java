/*
 * Activity-scoped Dagger component for MainActivity that combines MainModule with
 * PublicCommonlyModule over AppComponent and takes a view for each contract.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.MainModule;
import com.norsalin.lxzz.di.module.PublicCommonlyModule;
import com.norsalin.lxzz.mvp.contract.MainContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MainModule.class, PublicCommonlyModule.class})
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(MainContract.View view);

        /**
         * PublicCommonlyContract.View is its own key, so PublicCommonlyModule's providers receive
         * this object rather than the MainContract.View; leaving it unset makes build() fail.
         */
        @BindsInstance
        Builder publicCommonlyView(PublicCommonlyContract.View publicCommonlyView);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
