/*
 * Activity-scoped Dagger graph for SettingPwdActivity, combining SettingPwdModule with the
 * AppComponent parent. A caller sets the view and AppComponent, calls build(), then calls
 * inject(activity) to fill the activity's @Inject fields.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.SettingPwdModule;
import com.norsalin.lxzz.mvp.contract.SettingPwdContract;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.SettingPwdActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Dagger2 用于将{@link SettingPwdModule}中的实例
 * 装配到 {@link SettingPwdActivity} 中
 * ================================================
 */
@ActivityScope
@Component(modules = {SettingPwdModule.class,}, dependencies = AppComponent.class)
public interface SettingPwdComponent  {

    // Needs to run before any of the activity's injected fields are used.
    void inject(SettingPwdActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * This object becomes SettingPwdContract.View throughout the graph.
         */
        @BindsInstance
        Builder view(SettingPwdContract.View view);
        /**
         * Required; build() throws if it is not set.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call yields a separate graph.
         */
        SettingPwdComponent build();
    }
}
