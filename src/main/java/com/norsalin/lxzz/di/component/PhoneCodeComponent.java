/*
 * Builds the activity-scoped Dagger graph for PhoneCodeActivity from PhoneCodeModule,
 * UserauthorityModelModule and PublicCommonlyModule, with AppComponent supplying the app-wide
 * objects. A caller passes one view per contract and the AppComponent to the builder, calls
 * build(), and then calls inject(activity) to fill the activity's @Inject members.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.PhoneCodeModule;
import com.norsalin.lxzz.di.module.PublicCommonlyModule;
import com.norsalin.lxzz.di.module.UserauthorityModelModule;
import com.norsalin.lxzz.mvp.contract.PhoneCodeContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneCodeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Dagger2 用于将{@link PhoneCodeModule}中的实例
 * 装配到 {@link PhoneCodeActivity} 中
 * ================================================
 */
@ActivityScope
@Component(modules = {PhoneCodeModule.class,
        UserauthorityModelModule.class
        , PublicCommonlyModule.class
}, dependencies = AppComponent.class)
public interface PhoneCodeComponent  {

    // Fills the activity's @Inject members from this graph. It must run before those members are
    // read, or they stay null.
    void inject(PhoneCodeActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(PhoneCodeContract.View view);

        /**
         * Each View contract is a distinct type, so each setter fills its own binding without
         * clashing with the others.
         */
        @BindsInstance
        Builder userauthorityView(UserauthorityModelContract.View view);
        @BindsInstance
        Builder publicCommonlyView(PublicCommonlyContract.View view);
        Builder appComponent(AppComponent appComponent);

        PhoneCodeComponent build();
    }
}
