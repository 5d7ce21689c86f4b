/*
 * Activity-scoped Dagger component that injects FeedbackActivity using FeedbackModule and
 * AppComponent.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.FeedbackModule;
import com.norsalin.lxzz.mvp.contract.FeedbackContract;
import com.norsalin.lxzz.mvp.ui.activity.persion.FeedbackActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = FeedbackModule.class)
public interface FeedbackComponent {
    /**
     * Nothing here calls this; the activity or its setup code must invoke it before reading
     * injected fields.
     */
    void inject(FeedbackActivity activity);

    @Component.Builder
    interface Builder{
        /**
         * Required: build() fails when no view was given.
         */
        @BindsInstance
        Builder view(FeedbackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedbackComponent build();
    }
}
