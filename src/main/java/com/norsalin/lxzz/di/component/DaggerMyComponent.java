/*
 * Wires MyFragment to its presenter. The builder holds the fragment's view and the shared
 * AppComponent, the constructor turns them into a provider chain, and inject sets the presenter on
 * the fragment. The model is created on the first presenter get() and passed into the presenter,
 * and both are reused afterwards. Callers go through builder(), set both values and call build()
 * before inject; one component gives every injected fragment the same presenter.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.MyContract;
import com.norsalin.lxzz.mvp.model.MyModel;
import com.norsalin.lxzz.mvp.model.MyModel_Factory;
import com.norsalin.lxzz.mvp.presenter.MyPresenter;
import com.norsalin.lxzz.mvp.presenter.MyPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerMyComponent implements MyComponent {
    // Supplied by AppComponent; with gson and application it forms the model factory's inputs.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MyModel> myModelProvider;

    // Serves the contract's model type and returns the same object as myModelProvider.
    private Provider<MyContract.Model> bindMyModelProvider;

    // Returns the view passed to the builder on every get().
    private Provider<MyContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Its first get() creates the model and then the presenter; later calls return the stored
    // presenter.
    private Provider<MyPresenter> myPresenterProvider;

    // Private, so instances come only from Builder.build(), after both inputs are checked.
    private DaggerMyComponent(AppComponent appComponentParam, MyContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // MyComponent.Builder.
    public static MyComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final MyContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Follows the three provider assignments it reads; the factory keeps their current values,
        // so reordering would hand it nulls.
        this.myModelProvider = DoubleCheck.provider(MyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses myModelProvider under the MyContract.Model type, so both types share
        // one model.
        this.bindMyModelProvider = DoubleCheck.provider((Provider) myModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Kept last because it needs six providers from above; the arguments match the presenter
        // factory's parameter order.
        this.myPresenterProvider = DoubleCheck.provider(MyPresenter_Factory.create(bindMyModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyFragment fragment) {
        injectMyFragment(fragment);
    }

    private MyFragment injectMyFragment(MyFragment instance) {
        // Fills BaseFragment's mPresenter field; inject ignores the returned fragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, myPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements MyComponent.Builder {
        /**
         * Null until appComponent() runs; build() rejects the builder while this or view is unset.
         */
        private AppComponent appComponent;

        private MyContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(MyContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Throws at once on null, like view(); calling it again keeps only the latest
            // component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public MyComponent build() {
            // If only appComponent was supplied, this throws naming MyContract.View before any
            // component is built.
            Preconditions.checkBuilderRequirement(view, MyContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyComponent(appComponent, view);
        }
    }
}
