/*
 * Wires the advertisement screen. The builder takes the screen's view and the application
 * component. initialize chains providers so the model is made from the repository manager, Gson
 * and application, and the presenter from that model, the view and the shared handler,
 * application, image loader and app manager. inject sets the presenter on the activity. Both
 * objects are created on the first inject and then reused.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.AdvertisementContract;
import com.norsalin.lxzz.mvp.model.AdvertisementModel;
import com.norsalin.lxzz.mvp.model.AdvertisementModel_Factory;
import com.norsalin.lxzz.mvp.presenter.AdvertisementPresenter;
import com.norsalin.lxzz.mvp.presenter.AdvertisementPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.magazine.AdvertisementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerAdvertisementComponent implements AdvertisementComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Cached provider of the concrete model. The contract-typed provider below yields the same
    // instance.
    private Provider<AdvertisementModel> advertisementModelProvider;

    private Provider<AdvertisementContract.Model> bindAdvertisementModelProvider;

    // Always returns the view passed to the builder, which build() has checked is present.
    private Provider<AdvertisementContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Cached, so each inject through one component receives the same presenter instance.
    private Provider<AdvertisementPresenter> advertisementPresenterProvider;

    // Private: only Builder.build calls this, after both inputs are checked.
    private DaggerAdvertisementComponent(AppComponent appComponentParam, AdvertisementContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // AdvertisementComponent.Builder.
    public static AdvertisementComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final AdvertisementContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        this.advertisementModelProvider = DoubleCheck.provider(AdvertisementModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // DoubleCheck.provider hands back an already-wrapped provider unchanged, so this is
        // advertisementModelProvider again, retyped by the raw cast as the contract model.
        this.bindAdvertisementModelProvider = DoubleCheck.provider((Provider) advertisementModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Builds no objects yet: the presenter, and through it the model, appear on the first
        // get().
        this.advertisementPresenterProvider = DoubleCheck.provider(AdvertisementPresenter_Factory.create(bindAdvertisementModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AdvertisementActivity activity) {
        injectAdvertisementActivity(activity);
    }

    private AdvertisementActivity injectAdvertisementActivity(AdvertisementActivity instance) {
        // The first call creates the presenter and model; any later call on this component reuses
        // both.
        BaseActivity_MembersInjector.injectMPresenter(instance, advertisementPresenterProvider.get());
        return instance;
    }

    // Collects the inputs for build(); outside this class it appears only as
    // AdvertisementComponent.Builder.
    private static final class Builder implements AdvertisementComponent.Builder {
        private AppComponent appComponent;

        private AdvertisementContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(AdvertisementContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same rule as view(): a null argument fails immediately, and a second call replaces
            // the first value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public AdvertisementComponent build() {
            Preconditions.checkBuilderRequirement(view, AdvertisementContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAdvertisementComponent(appComponent, view);
        }
    }
}
