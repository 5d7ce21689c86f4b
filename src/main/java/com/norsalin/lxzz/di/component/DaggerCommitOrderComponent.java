/*
 * Wires the order-submission screen, which gets two presenters. The builder collects two views,
 * one per contract, plus the application component. initialize builds two parallel chains, each
 * with its own model and presenter, and both chains share the repository manager, Gson,
 * application, error handler, image loader and app manager providers. inject sets the commit
 * presenter as the base-class presenter and the public-order presenter in its own field. Each
 * presenter and model is created on first use and then reused for the life of the component.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.CommitOrderContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.model.CommitOrderModel;
import com.norsalin.lxzz.mvp.model.CommitOrderModel_Factory;
import com.norsalin.lxzz.mvp.model.PublicOrderModel;
import com.norsalin.lxzz.mvp.model.PublicOrderModel_Factory;
import com.norsalin.lxzz.mvp.presenter.CommitOrderPresenter;
import com.norsalin.lxzz.mvp.presenter.CommitOrderPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.order.CommitOrderActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.CommitOrderActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerCommitOrderComponent implements CommitOrderComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Cached provider of the commit model. The contract-typed provider below gives the same
    // instance.
    private Provider<CommitOrderModel> commitOrderModelProvider;

    private Provider<CommitOrderContract.Model> bindCommitOrderModelProvider;

    // Returns the commit-order view passed to the builder.
    private Provider<CommitOrderContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Cached commit presenter: every inject on this component sets the same one.
    private Provider<CommitOrderPresenter> commitOrderPresenterProvider;

    // A second model, built from the same repository, Gson and application providers as the commit
    // model but cached separately, so the two models are different objects.
    private Provider<PublicOrderModel> publicOrderModelProvider;

    private Provider<PublicOrderContract.Model> bindPublicOrderModelProvider;

    // Returns the second view passed to the builder. It can be the same object as the first view
    // if the caller passes the same object for both.
    private Provider<PublicOrderContract.View> publicOrderOrderViewProvider;

    // Cached like the commit presenter, but a separate instance with its own model and view.
    private Provider<PublicOrderPresenter> publicOrderPresenterProvider;

    // Private: instances come only from Builder.build, after all three inputs are checked.
    private DaggerCommitOrderComponent(AppComponent appComponentParam, CommitOrderContract.View viewParam, PublicOrderContract.View publicOrderOrderViewParam) {
        initialize(appComponentParam, viewParam, publicOrderOrderViewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // CommitOrderComponent.Builder.
    public static CommitOrderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final CommitOrderContract.View viewParam, final PublicOrderContract.View publicOrderOrderViewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        this.commitOrderModelProvider = DoubleCheck.provider(CommitOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // DoubleCheck.provider returns an already-wrapped provider unchanged, so this is
        // commitOrderModelProvider again, retyped by the raw cast as the contract model.
        this.bindCommitOrderModelProvider = DoubleCheck.provider((Provider) commitOrderModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Only wiring happens here; the commit presenter and its model are built on the first
        // get().
        this.commitOrderPresenterProvider = DoubleCheck.provider(CommitOrderPresenter_Factory.create(bindCommitOrderModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Reuses the same three app-level providers, so both models read from one repository
        // manager, Gson and application.
        this.publicOrderModelProvider = DoubleCheck.provider(PublicOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindPublicOrderModelProvider = DoubleCheck.provider((Provider) publicOrderModelProvider);
        this.publicOrderOrderViewProvider = InstanceFactory.create(publicOrderOrderViewParam);
        // Shares the error handler, application, image loader and app manager providers with the
        // commit presenter; only the model and view differ.
        this.publicOrderPresenterProvider = DoubleCheck.provider(PublicOrderPresenter_Factory.create(bindPublicOrderModelProvider, publicOrderOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(CommitOrderActivity activity) {
        injectCommitOrderActivity(activity);
    }

    private CommitOrderActivity injectCommitOrderActivity(CommitOrderActivity instance) {
        // The commit presenter goes into the base-class field and is created here on the first
        // call.
        BaseActivity_MembersInjector.injectMPresenter(instance, commitOrderPresenterProvider.get());
        // The second presenter goes into the activity's own field. It is created on the first
        // call, after the commit presenter, and reused afterwards.
        CommitOrderActivity_MembersInjector.injectMPublicOrderPresenter(instance, publicOrderPresenterProvider.get());
        return instance;
    }

    // Holds the three inputs until build() checks them; outside this class it is seen only as
    // CommitOrderComponent.Builder.
    private static final class Builder implements CommitOrderComponent.Builder {
        private AppComponent appComponent;

        private CommitOrderContract.View view;

        private PublicOrderContract.View publicOrderOrderView;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(CommitOrderContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder publicOrderOrderView(PublicOrderContract.View publicOrderOrderView) {
            // Same rule as view(): null is rejected at once, and a second call overwrites the
            // earlier value.
            this.publicOrderOrderView = Preconditions.checkNotNull(publicOrderOrderView);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Also rejects null immediately; the last value given is the one passed to the
            // component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public CommitOrderComponent build() {
            Preconditions.checkBuilderRequirement(view, CommitOrderContract.View.class);
            Preconditions.checkBuilderRequirement(publicOrderOrderView, PublicOrderContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommitOrderComponent(appComponent, view, publicOrderOrderView);
        }
    }
}
