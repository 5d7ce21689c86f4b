/*
 * Activity-scoped Dagger component that injects OrderPayResultActivity, combining
 * OrderPayResultModule and PublicOrderModule over AppComponent with a view bound for each
 * contract.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.OrderPayResultModule;
import com.norsalin.lxzz.di.module.PublicOrderModule;
import com.norsalin.lxzz.mvp.contract.OrderPayResultContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.ui.activity.globals.OrderPayResultActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 支付结果
 **/
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {OrderPayResultModule.class, PublicOrderModule.class})
public interface OrderPayResultComponent {
    // Fills the activity's injected fields.
    void inject(OrderPayResultActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(OrderPayResultContract.View view);

        /**
         * Supplies the PublicOrderContract.View used by PublicOrderModule; a missing value makes
         * build() throw, and a null one is rejected when passed.
         */
        @BindsInstance
        Builder publicOrderView(PublicOrderContract.View publicOrderView);

        Builder appComponent(AppComponent appComponent);

        OrderPayResultComponent build();
    }
}
