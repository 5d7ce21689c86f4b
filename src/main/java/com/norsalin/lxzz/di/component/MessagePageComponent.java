/*
 * Activity-scoped Dagger component that injects MessagePageActivity from MessagePageModule plus
 * AppComponent.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.MessagePageModule;
import com.norsalin.lxzz.mvp.contract.MessagePageContract;
import com.norsalin.lxzz.mvp.ui.activity.persion.MessagePageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MessagePageModule.class)
public interface MessagePageComponent {
    void inject(MessagePageActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(MessagePageContract.View view);

        /**
         * Required parent graph; build() fails without it.
         */
        Builder appComponent(AppComponent appComponent);

        MessagePageComponent build();
    }
}
