/*
 * Fragment-scoped Dagger component that injects OrderListContentFragment using
 * OrderListContentModule and AppComponent bindings.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norsalin.lxzz.di.module.OrderListContentModule;
import com.norsalin.lxzz.mvp.contract.OrderListContentContract;
import com.norsalin.lxzz.mvp.ui.fragment.OrderListContentFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 订单列表内容
 **/
@FragmentScope
@Component(dependencies = AppComponent.class,modules = OrderListContentModule.class)
public interface OrderListContentComponent {
    /**
     * The view bound at build() stays fixed for the component's life, so a component built for one
     * fragment keeps handing that fragment's view to providers.
     */
    void inject(OrderListContentFragment fragment);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(OrderListContentContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderListContentComponent build();
    }
}
