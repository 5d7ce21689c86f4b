/*
 * Activity-scoped Dagger component that injects OrderInfoActivity using OrderInfoModule,
 * PublicOrderModule and AppComponent, with one bound view per contract.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.OrderInfoModule;
import com.norsalin.lxzz.di.module.PublicOrderModule;
import com.norsalin.lxzz.mvp.contract.OrderInfoContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {OrderInfoModule.class, PublicOrderModule.class})
public interface OrderInfoComponent {
    // Populates OrderInfoActivity's injected fields.
    void inject(OrderInfoActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(OrderInfoContract.View view);

        /**
         * Keyed by PublicOrderContract.View, so PublicOrderModule's providers get this object; it
         * must be set along with view before build().
         */
        @BindsInstance
        Builder publicOrderView(PublicOrderContract.View publicOrderView);

        Builder appComponent(AppComponent appComponent);

        OrderInfoComponent build();
    }
}
