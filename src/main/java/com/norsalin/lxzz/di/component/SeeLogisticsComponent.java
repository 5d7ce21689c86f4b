/*
 * Activity-scoped Dagger graph for SeeLogisticsActivity: SeeLogisticsModule supplies the model
 * binding, and AppComponent supplies the shared app objects. Set the view and AppComponent on the
 * builder, build(), then call inject(activity).
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.SeeLogisticsModule;
import com.norsalin.lxzz.mvp.contract.SeeLogisticsContract;
import com.norsalin.lxzz.mvp.ui.activity.order.SeeLogisticsActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * Dagger2 用于将{@link SeeLogisticsModule}中的实例
 * 装配到 {@link SeeLogisticsActivity} 中
 * ================================================
 */
@ActivityScope
@Component(modules = {SeeLogisticsModule.class,}, dependencies = AppComponent.class)
public interface SeeLogisticsComponent  {

    // Fills the activity's @Inject fields. It must run before they are read.
    void inject(SeeLogisticsActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binds this object as SeeLogisticsContract.View.
         */
        @BindsInstance
        Builder view(SeeLogisticsContract.View view);
        /**
         * Required; build() throws if it is left unset.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Produces a fresh component per call.
         */
        SeeLogisticsComponent build();
    }
}
