/*
 * Wires the address-editing screen: a builder takes one view callback and an AppComponent, and
 * build() creates the component. The component's initialize() chains app-level providers into a
 * cached model and then a cached presenter that depends on it. inject() places that presenter in
 * the activity's base mPresenter field. Because the model and presenter live as long as the
 * component, every activity injected through one component receives the same presenter.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.EditAddressContract;
import com.norsalin.lxzz.mvp.model.EditAddressModel;
import com.norsalin.lxzz.mvp.model.EditAddressModel_Factory;
import com.norsalin.lxzz.mvp.presenter.EditAddressPresenter;
import com.norsalin.lxzz.mvp.presenter.EditAddressPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.address.EditAddressActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerEditAddressComponent implements EditAddressComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<EditAddressModel> editAddressModelProvider;

    // Exposes the model held by editAddressModelProvider under the contract Model type that the
    // presenter factory expects.
    private Provider<EditAddressContract.Model> bindEditAddressModelProvider;

    private Provider<EditAddressContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<EditAddressPresenter> editAddressPresenterProvider;

    // Reached only from Builder.build(), after both arguments have been checked for null.
    private DaggerEditAddressComponent(AppComponent appComponentParam, EditAddressContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // EditAddressComponent.Builder.
    public static EditAddressComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final EditAddressContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // The repository manager, Gson and Application providers are read here, so they must be
        // assigned on the lines above.
        this.editAddressModelProvider = DoubleCheck.provider(EditAddressModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast retypes the concrete model's provider as the contract's; because the inner
        // provider is cached, both fields return the same model.
        this.bindEditAddressModelProvider = DoubleCheck.provider((Provider) editAddressModelProvider);
        // Each get() returns exactly the view object that was passed to the builder.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // The presenter takes the contract model, the view and four app-level providers; all of
        // them must be assigned before this line.
        this.editAddressPresenterProvider = DoubleCheck.provider(EditAddressPresenter_Factory.create(bindEditAddressModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(EditAddressActivity activity) {
        injectEditAddressActivity(activity);
    }

    // The first get() creates the presenter, and with it the model; later calls reuse both.
    private EditAddressActivity injectEditAddressActivity(EditAddressActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, editAddressPresenterProvider.get());
        return instance;
    }

    // Both fields start null and are filled by the setters, each of which returns the builder for
    // chaining.
    private static final class Builder implements EditAddressComponent.Builder {
        private AppComponent appComponent;

        private EditAddressContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(EditAddressContract.View view) {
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
        public EditAddressComponent build() {
            Preconditions.checkBuilderRequirement(view, EditAddressContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Every build() creates a new component with its own cached model and presenter.
            return new DaggerEditAddressComponent(appComponent, view);
        }
    }
}
