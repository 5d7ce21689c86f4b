/*
 * Activity-scoped Dagger component for OrderListActivity that merges OrderListModule and
 * PublicOrderModule over AppComponent and is bound to two contract views.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.OrderListModule;
import com.norsalin.lxzz.di.module.PublicOrderModule;
import com.norsalin.lxzz.mvp.contract.OrderListContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {OrderListModule.class, PublicOrderModule.class})
public interface OrderListComponent {
    // Injects the activity's members from this graph.
    void inject(OrderListActivity activity);

    // All three setters are required and may be called in any order; build() throws
    // IllegalStateException if one was skipped.
    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(OrderListContract.View view);

        @BindsInstance
        Builder publicOrderView(PublicOrderContract.View publicOrderView);

        Builder appComponent(AppComponent appComponent);

        OrderListComponent build();
    }
}
