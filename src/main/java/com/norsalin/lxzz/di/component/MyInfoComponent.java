/*
 * Activity-scoped Dagger component that injects MyInfoPageActivity, combining MyInfoModule and
 * PublicCommonlyModule on top of AppComponent.
 */
package com.norsalin.lxzz.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.norsalin.lxzz.di.module.MyInfoModule;
import com.norsalin.lxzz.di.module.PublicCommonlyModule;
import com.norsalin.lxzz.mvp.contract.MyInfoContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.ui.activity.persion.MyInfoPageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = {MyInfoModule.class, PublicCommonlyModule.class})
public interface MyInfoComponent {
    // Assigns the activity's injected members from this graph.
    void inject(MyInfoPageActivity activity);

    @Component.Builder
    interface Builder{
        @BindsInstance
        Builder view(MyInfoContract.View view);

        /**
         * Separate required binding for PublicCommonlyModule; a single object that implements both
         * MyInfoContract.View and PublicCommonlyContract.View can be passed to both setters.
         */
        @BindsInstance
        Builder publicCommonlyView(PublicCommonlyContract.View publicCommonlyView);

        Builder appComponent(AppComponent appComponent);

        MyInfoComponent build();
    }
}
