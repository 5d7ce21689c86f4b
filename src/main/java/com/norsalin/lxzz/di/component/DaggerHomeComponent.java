/*
 * Wires the home tab, which is a fragment rather than an activity: a builder takes the view
 * callback and an AppComponent, and build() creates the component. The component's initialize()
 * links app-level providers into a cached model and a cached presenter that depends on it.
 * inject() sets that presenter as the fragment's base mPresenter through the fragment-side members
 * injector. Every fragment injected through one component receives the same presenter.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.HomeContract;
import com.norsalin.lxzz.mvp.model.HomeModel;
import com.norsalin.lxzz.mvp.model.HomeModel_Factory;
import com.norsalin.lxzz.mvp.presenter.HomePresenter;
import com.norsalin.lxzz.mvp.presenter.HomePresenter_Factory;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.HomeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerHomeComponent implements HomeComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<HomeModel> homeModelProvider;

    // Returns the same model object as homeModelProvider, typed as the contract Model interface
    // that the presenter factory asks for.
    private Provider<HomeContract.Model> bindHomeModelProvider;

    private Provider<HomeContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<HomePresenter> homePresenterProvider;

    // Only Builder.build() calls this, after checking both arguments for null.
    private DaggerHomeComponent(AppComponent appComponentParam, HomeContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // HomeComponent.Builder.
    public static HomeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final HomeContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // The repository manager, Gson and Application providers are read here, so they must be
        // assigned on the lines above.
        this.homeModelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast lets the concrete model's provider serve as the contract's; since the inner
        // provider is cached, both fields give one object.
        this.bindHomeModelProvider = DoubleCheck.provider((Provider) homeModelProvider);
        // Each get() returns the very view that was passed to the builder.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // The presenter combines the contract model, the view and four app-level providers, all of
        // which are assigned above.
        this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(bindHomeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
        // The fragment base class's injector is used here instead of the activity one; the
        // presenter and model are created on the first get().
        BaseFragment_MembersInjector.injectMPresenter(instance, homePresenterProvider.get());
        return instance;
    }

    // Both fields start null and are filled by the chained setters below.
    private static final class Builder implements HomeComponent.Builder {
        private AppComponent appComponent;

        private HomeContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(HomeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public HomeComponent build() {
            Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build() produces a new component with its own cached model and presenter.
            return new DaggerHomeComponent(appComponent, view);
        }
    }
}
