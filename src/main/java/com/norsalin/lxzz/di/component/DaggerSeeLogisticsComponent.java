/*
 * Wires the logistics screen to a single presenter built from its own model and view. The Builder
 * takes the view and the AppComponent, and build() requires both before it constructs the
 * component. initialize() assigns the app-level providers first, then the cached model, the
 * contract-typed model binding, the view and finally the presenter. inject() sets only the base
 * activity's presenter, which is built on first use and reused afterwards.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.SeeLogisticsContract;
import com.norsalin.lxzz.mvp.model.SeeLogisticsModel;
import com.norsalin.lxzz.mvp.model.SeeLogisticsModel_Factory;
import com.norsalin.lxzz.mvp.presenter.SeeLogisticsPresenter;
import com.norsalin.lxzz.mvp.presenter.SeeLogisticsPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.order.SeeLogisticsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The "all" value covers the unchecked warning raised by the raw Provider cast in initialize().
 */
@SuppressWarnings({"all"})
public final class DaggerSeeLogisticsComponent implements SeeLogisticsComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Caches the concrete model; it is read only by the contract-typed binding below, so both hand
    // out one model.
    private Provider<SeeLogisticsModel> seeLogisticsModelProvider;

    private Provider<SeeLogisticsContract.Model> bindSeeLogisticsModelProvider;

    // A constant provider for the view taken from the builder.
    private Provider<SeeLogisticsContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Filled on the first inject and then reused for every later get().
    private Provider<SeeLogisticsPresenter> seeLogisticsPresenterProvider;

    // Private, reached only from build() after both inputs are checked.
    private DaggerSeeLogisticsComponent(AppComponent appComponentParam, SeeLogisticsContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // SeeLogisticsComponent.Builder.
    public static SeeLogisticsComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final SeeLogisticsContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // The factory captures the provider fields as they stand now, so the three app-level
        // providers must already be assigned.
        this.seeLogisticsModelProvider = DoubleCheck.provider(SeeLogisticsModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast widens the concrete model provider to SeeLogisticsContract.Model, and the
        // presenter still gets the one cached model.
        this.bindSeeLogisticsModelProvider = DoubleCheck.provider((Provider) seeLogisticsModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Every provider this presenter needs is assigned above; moving this line earlier would
        // hand nulls to the factory.
        this.seeLogisticsPresenterProvider = DoubleCheck.provider(SeeLogisticsPresenter_Factory.create(bindSeeLogisticsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SeeLogisticsActivity activity) {
        injectSeeLogisticsActivity(activity);
    }

    private SeeLogisticsActivity injectSeeLogisticsActivity(SeeLogisticsActivity instance) {
        // Only the base presenter field is set; the first get() builds the model and the
        // presenter, and repeat calls reuse them.
        BaseActivity_MembersInjector.injectMPresenter(instance, seeLogisticsPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements SeeLogisticsComponent.Builder {
        private AppComponent appComponent;

        private SeeLogisticsContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(SeeLogisticsContract.View view) {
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
        public SeeLogisticsComponent build() {
            Preconditions.checkBuilderRequirement(view, SeeLogisticsContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The constructor takes appComponent before the view.
            return new DaggerSeeLogisticsComponent(appComponent, view);
        }
    }
}
