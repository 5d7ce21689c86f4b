/*
 * Activity-scoped Dagger component for CommitOrderActivity that merges CommitOrderModule and
 * PublicOrderModule over AppComponent, so the activity can be injected with objects built for both
 * contracts.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.CommitOrderModule;
import com.norsalin.lxzz.di.module.PublicOrderModule;
import com.norsalin.lxzz.mvp.contract.CommitOrderContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.ui.activity.order.CommitOrderActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 提交订单页面
 **/
@ActivityScope
@Component(dependencies = AppComponent.class,modules = {CommitOrderModule.class, PublicOrderModule.class})
public interface CommitOrderComponent {
    void inject(CommitOrderActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(CommitOrderContract.View view);

        /**
         * Supplies the PublicOrderContract.View that PublicOrderModule's providers can depend on;
         * build() requires it just as it requires the main view.
         */
        @BindsInstance
        Builder publicOrderOrderView(PublicOrderContract.View orderView);

        Builder appComponent(AppComponent appComponent);

        CommitOrderComponent build();
    }
}
