/*
 * Activity-scoped Dagger graph for SettingActivity, combining SettingModule with the AppComponent
 * parent. The builder takes the view and AppComponent, build() creates the graph, and
 * inject(activity) fills the activity's @Inject fields.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.SettingModule;
import com.norsalin.lxzz.mvp.contract.SettingContract;
import com.norsalin.lxzz.mvp.ui.activity.persion.SettingActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Dagger2 用于将{@link SettingModule}中的实例
 * 装配到 {@link SettingActivity} 中
 * ================================================
 */
@ActivityScope
@Component(modules = {SettingModule.class,}, dependencies = AppComponent.class)
public interface SettingComponent  {

    // Run before any injected field of the activity is used.
    void inject(SettingActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds this object as SettingContract.View.
         */
        @BindsInstance
        Builder view(SettingContract.View view);
        /**
         * Required input; build() throws without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Returns a new graph each time.
         */
        SettingComponent build();
    }
}
