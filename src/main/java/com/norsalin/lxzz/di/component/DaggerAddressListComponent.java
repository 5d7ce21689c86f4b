/*
 * Wires the address list screen. The builder collects the view and the application component.
 * initialize links providers so the presenter is built from the model, the view and the shared
 * app-wide values, and inject sets that presenter on the activity. Nothing is created until the
 * first inject asks for the presenter.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.AddressListContract;
import com.norsalin.lxzz.mvp.model.AddressListModel;
import com.norsalin.lxzz.mvp.model.AddressListModel_Factory;
import com.norsalin.lxzz.mvp.presenter.AddressListPresenter;
import com.norsalin.lxzz.mvp.presenter.AddressListPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.address.AddressListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerAddressListComponent implements AddressListComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Cached provider of the concrete model, also served through the contract-typed provider
    // below.
    private Provider<AddressListModel> addressListModelProvider;

    private Provider<AddressListContract.Model> bindAddressListModelProvider;

    // Returns the builder's view on every get().
    private Provider<AddressListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Cached: repeated inject calls on one component set the same presenter, and so the same view
    // and model.
    private Provider<AddressListPresenter> addressListPresenterProvider;

    // Reached only through Builder.build, after both inputs are checked.
    private DaggerAddressListComponent(AppComponent appComponentParam, AddressListContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // AddressListComponent.Builder.
    public static AddressListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final AddressListContract.View viewParam) {
        // Order matters here: each factory keeps the provider references it receives, so every
        // provider must be set before the factory that uses it. With 802–804 after 805, the model
        // factory would hold nulls.
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        this.addressListModelProvider = DoubleCheck.provider(AddressListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Because DoubleCheck.provider returns an already-wrapped provider as is, this field
        // points at addressListModelProvider, and the raw cast only changes its declared type.
        this.bindAddressListModelProvider = DoubleCheck.provider((Provider) addressListModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Only wiring happens here; the presenter and then the model are built on the first get().
        this.addressListPresenterProvider = DoubleCheck.provider(AddressListPresenter_Factory.create(bindAddressListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AddressListActivity activity) {
        injectAddressListActivity(activity);
    }

    private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
        // The first call creates the presenter and model, and later calls hand out the same ones.
        BaseActivity_MembersInjector.injectMPresenter(instance, addressListPresenterProvider.get());
        return instance;
    }

    // Holds the two inputs until build() checks them.
    private static final class Builder implements AddressListComponent.Builder {
        private AppComponent appComponent;

        private AddressListContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(AddressListContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same rule as view(): null throws at once, and a later call overwrites the value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public AddressListComponent build() {
            Preconditions.checkBuilderRequirement(view, AddressListContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAddressListComponent(appComponent, view);
        }
    }
}
