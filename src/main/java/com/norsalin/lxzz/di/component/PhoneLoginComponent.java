/*
 * Builds the activity-scoped Dagger graph for PhoneLoginActivity from PhoneLoginModule,
 * UserauthorityModelModule and PublicCommonlyModule, with AppComponent as its parent dependency.
 * The builder collects three contract views and the AppComponent, build() creates the component,
 * and inject(activity) then fills the activity's @Inject fields.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.PhoneLoginModule;
import com.norsalin.lxzz.di.module.PublicCommonlyModule;
import com.norsalin.lxzz.di.module.UserauthorityModelModule;
import com.norsalin.lxzz.mvp.contract.PhoneLoginContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneLoginActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Dagger2 用于将{@link PhoneLoginModule}中的实例
 * 装配到 {@link PhoneLoginActivity} 中
 * ================================================
 */
@ActivityScope
@Component(modules = {PhoneLoginModule.class,
        UserauthorityModelModule.class
        , PublicCommonlyModule.class
}, dependencies = AppComponent.class)
public interface PhoneLoginComponent  {

    // Call this after build() and before using any injected field; until then those fields stay
    // null.
    void inject(PhoneLoginActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds the passed object as PhoneLoginContract.View for everything in this graph.
         */
        @BindsInstance
        Builder view(PhoneLoginContract.View view);

        /**
         * Each view type gets its own binding, so one object can be passed to several setters.
         */
        @BindsInstance
        Builder userauthorityView(UserauthorityModelContract.View view);
        @BindsInstance
        Builder publicCommonlyView(PublicCommonlyContract.View view);
        Builder appComponent(AppComponent appComponent);

        PhoneLoginComponent build();
    }
}
