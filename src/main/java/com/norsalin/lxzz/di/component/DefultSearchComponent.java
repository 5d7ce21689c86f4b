/*
 * Activity-scoped Dagger component that injects DefultSearchActivity, drawing on
 * DefultSearchModule, PublicOrderModule and the bindings AppComponent exposes.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.DefultSearchModule;
import com.norsalin.lxzz.di.module.PublicOrderModule;
import com.norsalin.lxzz.mvp.contract.DefultSearchContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.ui.activity.globals.DefultSearchActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 默认搜索页面
 **/
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {DefultSearchModule.class, PublicOrderModule.class})
public interface DefultSearchComponent {
    // Populates the activity's injected members; a required type that nothing in the graph
    // provides is reported when Dagger processes the component, not at run time.
    void inject(DefultSearchActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Bound under the DefultSearchContract.View key, which is distinct from the
         * PublicOrderContract.View key, so the two bindings do not clash.
         */
        @BindsInstance
        Builder view(DefultSearchContract.View view);

        /**
         * Binds the PublicOrderContract.View; it is required, and that type may be bound only once
         * here.
         */
        @BindsInstance
        Builder publicOrderView(PublicOrderContract.View publicOrderView);

        Builder appComponent(AppComponent appComponent);

        DefultSearchComponent build();
    }
}
