/*
 * Wires the phone-code activity to three presenters, each built from its own model and view, and
 * fills all three in one inject call. The Builder gathers the activity's three contract views and
 * the AppComponent, and build() checks them before calling the constructor. The constructor runs
 * initialize(), which chains providers from the app-level objects through the models up to the
 * presenters. Nothing is created until inject() calls get() on the presenter providers, and each
 * of those builds its model on first use. The cached presenter and model fields are the shared
 * state, so every later inject on the same component reuses the first instances.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.PhoneCodeContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.model.PhoneCodeModel;
import com.norsalin.lxzz.mvp.model.PhoneCodeModel_Factory;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel_Factory;
import com.norsalin.lxzz.mvp.model.UserauthorityModelModel;
import com.norsalin.lxzz.mvp.model.UserauthorityModelModel_Factory;
import com.norsalin.lxzz.mvp.presenter.PhoneCodePresenter;
import com.norsalin.lxzz.mvp.presenter.PhoneCodePresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneCodeActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.PhoneCodeActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The "all" value also hides the unchecked warnings from the raw Provider casts in initialize().
 */
@SuppressWarnings({"all"})
public final class DaggerPhoneCodeComponent implements PhoneCodeComponent {
    // Shared by all three model factories, so each model draws its repository through this one
    // provider.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // The concrete model provider; in this class it only feeds bindPhoneCodeModelProvider, so both
    // hand out the same model.
    private Provider<PhoneCodeModel> phoneCodeModelProvider;

    // This is the contract-typed form of the same model, and it is the type the presenter factory
    // accepts.
    private Provider<PhoneCodeContract.Model> bindPhoneCodeModelProvider;

    // Returns on every get() the view given to the builder; it is never replaced after
    // construction.
    private Provider<PhoneCodeContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // The first get() builds this presenter, and through it the model; the result is then kept for
    // the life of the component.
    private Provider<PhoneCodePresenter> phoneCodePresenterProvider;

    private Provider<UserauthorityModelModel> userauthorityModelModelProvider;

    private Provider<UserauthorityModelContract.Model> bindUserauthorityModelModelProvider;

    private Provider<UserauthorityModelContract.View> userauthorityViewProvider;

    private Provider<UserauthorityModelPresenter> userauthorityModelPresenterProvider;

    private Provider<PublicCommonlyModel> publicCommonlyModelProvider;

    private Provider<PublicCommonlyContract.Model> bindPublicCommonlyModelProvider;

    private Provider<PublicCommonlyContract.View> publicCommonlyViewProvider;

    private Provider<PublicCommonlyPresenter> publicCommonlyPresenterProvider;

    // Private, so it is reached only from Builder.build(), after all four values have passed the
    // null checks there.
    private DaggerPhoneCodeComponent(AppComponent appComponentParam, PhoneCodeContract.View viewParam, UserauthorityModelContract.View userauthorityViewParam, PublicCommonlyContract.View publicCommonlyViewParam) {
        initialize(appComponentParam, viewParam, userauthorityViewParam, publicCommonlyViewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // PhoneCodeComponent.Builder.
    public static PhoneCodeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final PhoneCodeContract.View viewParam, final UserauthorityModelContract.View userauthorityViewParam, final PublicCommonlyContract.View publicCommonlyViewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // This line must come after the three app-level providers above, because the factory
        // receives the field values as they stand now; moved earlier, it would be handed null.
        this.phoneCodeModelProvider = DoubleCheck.provider(PhoneCodeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast widens Provider<PhoneCodeModel> to the contract type, and since it wraps a
        // provider that already caches, the presenter still gets the one model instance.
        this.bindPhoneCodeModelProvider = DoubleCheck.provider((Provider) phoneCodeModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // The presenter takes its model, its view and four app-level objects, so every provider
        // passed here has to be assigned on an earlier line.
        this.phoneCodePresenterProvider = DoubleCheck.provider(PhoneCodePresenter_Factory.create(bindPhoneCodeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // The second model follows the same steps as the first and reuses the same repository,
        // Gson and application providers.
        this.userauthorityModelModelProvider = DoubleCheck.provider(UserauthorityModelModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindUserauthorityModelModelProvider = DoubleCheck.provider((Provider) userauthorityModelModelProvider);
        this.userauthorityViewProvider = InstanceFactory.create(userauthorityViewParam);
        // This reuses the error handler, image loader and app manager providers set for the first
        // presenter, so those lines must stay above this one.
        this.userauthorityModelPresenterProvider = DoubleCheck.provider(UserauthorityModelPresenter_Factory.create(bindUserauthorityModelModelProvider, userauthorityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.publicCommonlyModelProvider = DoubleCheck.provider(PublicCommonlyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindPublicCommonlyModelProvider = DoubleCheck.provider((Provider) publicCommonlyModelProvider);
        this.publicCommonlyViewProvider = InstanceFactory.create(publicCommonlyViewParam);
        // The third presenter repeats the same model-then-presenter chain, each with its own view
        // provider.
        this.publicCommonlyPresenterProvider = DoubleCheck.provider(PublicCommonlyPresenter_Factory.create(bindPublicCommonlyModelProvider, publicCommonlyViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(PhoneCodeActivity activity) {
        // A second call, or a call for another activity, hands over the same cached presenters,
        // which are still tied to the views given to the builder.
        injectPhoneCodeActivity(activity);
    }

    private PhoneCodeActivity injectPhoneCodeActivity(PhoneCodeActivity instance) {
        // The order of these three get() calls sets the order in which the presenters, and their
        // models, are first constructed.
        BaseActivity_MembersInjector.injectMPresenter(instance, phoneCodePresenterProvider.get());
        PhoneCodeActivity_MembersInjector.injectMUserauthorityModelPresenter(instance, userauthorityModelPresenterProvider.get());
        PhoneCodeActivity_MembersInjector.injectMPublicCommonlyPresenter(instance, publicCommonlyPresenterProvider.get());
        return instance;
    }

    // Holds the four inputs until build(); any value never set stays null and is rejected there.
    private static final class Builder implements PhoneCodeComponent.Builder {
        private AppComponent appComponent;

        private PhoneCodeContract.View view;

        private UserauthorityModelContract.View userauthorityView;

        private PublicCommonlyContract.View publicCommonlyView;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(PhoneCodeContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder userauthorityView(UserauthorityModelContract.View userauthorityView) {
            this.userauthorityView = Preconditions.checkNotNull(userauthorityView);
            return this;
        }

        @Override
        public Builder publicCommonlyView(PublicCommonlyContract.View publicCommonlyView) {
            this.publicCommonlyView = Preconditions.checkNotNull(publicCommonlyView);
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
        public PhoneCodeComponent build() {
            Preconditions.checkBuilderRequirement(view, PhoneCodeContract.View.class);
            Preconditions.checkBuilderRequirement(userauthorityView, UserauthorityModelContract.View.class);
            Preconditions.checkBuilderRequirement(publicCommonlyView, PublicCommonlyContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The constructor takes appComponent first, which is not the order in which the values
            // were checked above.
            return new DaggerPhoneCodeComponent(appComponent, view, userauthorityView, publicCommonlyView);
        }
    }
}
