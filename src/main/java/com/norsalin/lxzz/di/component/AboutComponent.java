/*
 * Activity-scoped Dagger component that uses AppComponent's bindings plus AboutModule to inject
 * the fields of AboutActivity, with the view handed to its builder.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.AboutModule;
import com.norsalin.lxzz.mvp.contract.AboutContract;
import com.norsalin.lxzz.mvp.ui.activity.persion.AboutActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 活动-关于
 **/
@ActivityScope
@Component(dependencies = AppComponent.class,modules = AboutModule.class)
public interface AboutComponent {
    /**
     * Fills the activity's injected members; call it after build() and before those members are
     * used.
     */
    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(AboutContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutComponent build();
    }
}
