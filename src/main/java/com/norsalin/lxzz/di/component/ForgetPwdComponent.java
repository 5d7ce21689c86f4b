/*
 * Activity-scoped Dagger component that injects ForgetPwdActivity from three modules,
 * ForgetPwdModule, UserauthorityModelModule and PublicCommonlyModule, over AppComponent; its
 * builder takes one view per contract.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.ForgetPwdModule;
import com.norsalin.lxzz.di.module.PublicCommonlyModule;
import com.norsalin.lxzz.di.module.UserauthorityModelModule;
import com.norsalin.lxzz.mvp.contract.ForgetPwdContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.ForgetPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {ForgetPwdModule.class, UserauthorityModelModule.class, PublicCommonlyModule.class})
public interface ForgetPwdComponent {
    void inject(ForgetPwdActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(ForgetPwdContract.View view);

        /**
         * Each contract view is a separate binding key, so all three view setters must be called
         * before build(), and one object that implements every contract may be passed to each.
         */
        @BindsInstance
        Builder userauthorityView(UserauthorityModelContract.View userauthorityView);

        @BindsInstance
        Builder publicCommonlyView(PublicCommonlyContract.View publicCommonlyView);

        /**
         * Supplies the parent graph.
         */
        Builder appComponent(AppComponent appComponent);

        ForgetPwdComponent build();
    }
}
