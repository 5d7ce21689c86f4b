/*
 * Builds the activity-scoped Dagger graph for PwdLoginActivity from PwdLoginModule,
 * UserauthorityModelModule and PublicCommonlyModule, with AppComponent as its parent. Callers set
 * three contract views and the AppComponent on the builder, call build(), and then
 * inject(activity) so the activity's @Inject members get their values.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.PublicCommonlyModule;
import com.norsalin.lxzz.di.module.PwdLoginModule;
import com.norsalin.lxzz.di.module.UserauthorityModelModule;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.PwdLoginContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PwdLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Dagger2 用于将{@link PwdLoginModule}中的实例
 * 装配到 {@link PwdLoginActivity} 中
 * ================================================
 */
@ActivityScope
@Component(modules = {PwdLoginModule.class,
        UserauthorityModelModule.class
        , PublicCommonlyModule.class
}, dependencies = AppComponent.class)
public interface PwdLoginComponent  {

    // Must run after build() and before the activity touches its injected members.
    void inject(PwdLoginActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * The given object becomes the graph's PwdLoginContract.View.
         */
        @BindsInstance
        Builder view(PwdLoginContract.View view);

        /**
         * The distinct view types keep these three bindings separate.
         */
        @BindsInstance
        Builder userauthorityView(UserauthorityModelContract.View view);
        @BindsInstance
        Builder publicCommonlyView(PublicCommonlyContract.View view);
        Builder appComponent(AppComponent appComponent);

        PwdLoginComponent build();
    }
}
