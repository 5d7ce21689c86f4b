/*
 * Wires the default search screen: a builder collects two view callbacks and an AppComponent, and
 * build() turns them into a component. The component's initialize() chains app-level providers
 * into two cached models, then into two cached presenters built on those models. inject() hands a
 * DefultSearchActivity both presenters: the search presenter goes into its base mPresenter and the
 * public order presenter into a second field. Each built component keeps its own model and
 * presenter instances and serves them to every activity injected through it.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.DefultSearchContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.model.DefultSearchModel;
import com.norsalin.lxzz.mvp.model.DefultSearchModel_Factory;
import com.norsalin.lxzz.mvp.model.PublicOrderModel;
import com.norsalin.lxzz.mvp.model.PublicOrderModel_Factory;
import com.norsalin.lxzz.mvp.presenter.DefultSearchPresenter;
import com.norsalin.lxzz.mvp.presenter.DefultSearchPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.globals.DefultSearchActivity;
import com.norsalin.lxzz.mvp.ui.activity.globals.DefultSearchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerDefultSearchComponent implements DefultSearchComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Holds the concrete search model; bindDefultSearchModelProvider below exposes the same
    // instance under the contract Model type that the presenter factory asks for.
    private Provider<DefultSearchModel> defultSearchModelProvider;

    private Provider<DefultSearchContract.Model> bindDefultSearchModelProvider;

    private Provider<DefultSearchContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // The first get() builds the presenter, and through it the model; every later get() on this
    // component returns that same presenter.
    private Provider<DefultSearchPresenter> defultSearchPresenterProvider;

    private Provider<PublicOrderModel> publicOrderModelProvider;

    private Provider<PublicOrderContract.Model> bindPublicOrderModelProvider;

    private Provider<PublicOrderContract.View> publicOrderViewProvider;

    private Provider<PublicOrderPresenter> publicOrderPresenterProvider;

    // Only Builder.build() calls this, and only after checking that none of the three arguments is
    // null.
    private DaggerDefultSearchComponent(AppComponent appComponentParam, DefultSearchContract.View viewParam, PublicOrderContract.View publicOrderViewParam) {
        initialize(appComponentParam, viewParam, publicOrderViewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // DefultSearchComponent.Builder.
    public static DefultSearchComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final DefultSearchContract.View viewParam, final PublicOrderContract.View publicOrderViewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // The three app-level fields are read here, so they must be assigned above this line;
        // moving it up would pass null providers to the factory.
        this.defultSearchModelProvider = DoubleCheck.provider(DefultSearchModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast lets the provider of the concrete model stand in for a provider of the
        // contract interface; since the inner provider is already cached, both fields yield one
        // model object.
        this.bindDefultSearchModelProvider = DoubleCheck.provider((Provider) defultSearchModelProvider);
        // Wraps the view given to the builder, so each get() returns that same object.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        this.defultSearchPresenterProvider = DoubleCheck.provider(DefultSearchPresenter_Factory.create(bindDefultSearchModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // The order model uses the same repository manager, Gson and Application providers as the
        // search model, but it is a separate, separately cached object.
        this.publicOrderModelProvider = DoubleCheck.provider(PublicOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindPublicOrderModelProvider = DoubleCheck.provider((Provider) publicOrderModelProvider);
        this.publicOrderViewProvider = InstanceFactory.create(publicOrderViewParam);
        // Both presenters share the error handler, application, image loader and app manager
        // providers; only their model and view differ.
        this.publicOrderPresenterProvider = DoubleCheck.provider(PublicOrderPresenter_Factory.create(bindPublicOrderModelProvider, publicOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DefultSearchActivity activity) {
        injectDefultSearchActivity(activity);
    }

    private DefultSearchActivity injectDefultSearchActivity(DefultSearchActivity instance) {
        // The search presenter fills the field declared on the base activity, then the order
        // presenter fills the activity's own field; each one is created only on its first get().
        BaseActivity_MembersInjector.injectMPresenter(instance, defultSearchPresenterProvider.get());
        DefultSearchActivity_MembersInjector.injectMPublicOrderPresenter(instance, publicOrderPresenterProvider.get());
        return instance;
    }

    // All three fields start null; each setter fills one and returns the builder so calls can be
    // chained.
    private static final class Builder implements DefultSearchComponent.Builder {
        private AppComponent appComponent;

        private DefultSearchContract.View view;

        private PublicOrderContract.View publicOrderView;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(DefultSearchContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder publicOrderView(PublicOrderContract.View publicOrderView) {
            this.publicOrderView = Preconditions.checkNotNull(publicOrderView);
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
        public DefultSearchComponent build() {
            // When several values are missing, only the first failing check is reported.
            Preconditions.checkBuilderRequirement(view, DefultSearchContract.View.class);
            Preconditions.checkBuilderRequirement(publicOrderView, PublicOrderContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each call creates a new component with fresh cached models and presenters, so two
            // builds from one builder share none of them.
            return new DaggerDefultSearchComponent(appComponent, view, publicOrderView);
        }
    }
}
