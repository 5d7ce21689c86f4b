/*
 * Fragment-scoped Dagger component that injects MessageFragment using MessageModule and the
 * bindings exposed by AppComponent.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.norsalin.lxzz.di.module.MessageModule;
import com.norsalin.lxzz.mvp.contract.MessageContract;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MessageFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 消息页面
 **/
@FragmentScope
@Component(dependencies = AppComponent.class,modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageFragment fragment);

    @Component.Builder
    interface Builder{
        /**
         * Makes the fragment's view available to MessageModule's providers; the parameter is not
         * marked nullable, so null is rejected.
         */
        @BindsInstance
        Builder view(MessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
