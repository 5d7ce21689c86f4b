/*
 * Wires the forgot-password screen around three model–presenter pairs: the password flow, the
 * user-authority flow and a common flow. A builder collects three view callbacks plus an
 * AppComponent, and build() creates the component. The component's initialize() first fetches the
 * shared app-level providers, then builds each cached model and presenter on top of them. inject()
 * gives a ForgetPwdActivity all three presenters, one in its base mPresenter field and two in
 * fields of its own. A single component hands the same three presenters to every activity injected
 * through it.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.ForgetPwdContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;
import com.norsalin.lxzz.mvp.model.ForgetPwdModel;
import com.norsalin.lxzz.mvp.model.ForgetPwdModel_Factory;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel_Factory;
import com.norsalin.lxzz.mvp.model.UserauthorityModelModel;
import com.norsalin.lxzz.mvp.model.UserauthorityModelModel_Factory;
import com.norsalin.lxzz.mvp.presenter.ForgetPwdPresenter;
import com.norsalin.lxzz.mvp.presenter.ForgetPwdPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.ForgetPwdActivity;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.ForgetPwdActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<ForgetPwdModel> forgetPwdModelProvider;

    // Exposes the password model under the contract Model type the password presenter expects; it
    // yields the same object as forgetPwdModelProvider.
    private Provider<ForgetPwdContract.Model> bindForgetPwdModelProvider;

    private Provider<ForgetPwdContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // The first get() builds this presenter and its model; later calls on this component return
    // the same instance.
    private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

    private Provider<UserauthorityModelModel> userauthorityModelModelProvider;

    // Same pattern as the password pair: the cached user-authority model, retyped to its contract
    // interface.
    private Provider<UserauthorityModelContract.Model> bindUserauthorityModelModelProvider;

    // Holds the second view passed to the builder, kept apart from the password view in
    // viewProvider.
    private Provider<UserauthorityModelContract.View> userauthorityViewProvider;

    private Provider<UserauthorityModelPresenter> userauthorityModelPresenterProvider;

    private Provider<PublicCommonlyModel> publicCommonlyModelProvider;

    // Exposes the common model under its contract interface; it is the same object as
    // publicCommonlyModelProvider.
    private Provider<PublicCommonlyContract.Model> bindPublicCommonlyModelProvider;

    private Provider<PublicCommonlyContract.View> publicCommonlyViewProvider;

    private Provider<PublicCommonlyPresenter> publicCommonlyPresenterProvider;

    // Reached only from Builder.build(), after all four arguments have been checked for null.
    private DaggerForgetPwdComponent(AppComponent appComponentParam, ForgetPwdContract.View viewParam, UserauthorityModelContract.View userauthorityViewParam, PublicCommonlyContract.View publicCommonlyViewParam) {
        initialize(appComponentParam, viewParam, userauthorityViewParam, publicCommonlyViewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // ForgetPwdComponent.Builder.
    public static ForgetPwdComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final ForgetPwdContract.View viewParam, final UserauthorityModelContract.View userauthorityViewParam, final PublicCommonlyContract.View publicCommonlyViewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // The app-level providers assigned above are read here, so those lines must stay first.
        this.forgetPwdModelProvider = DoubleCheck.provider(ForgetPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast retypes the concrete provider; because the inner provider is already
        // cached, both fields return one model.
        this.bindForgetPwdModelProvider = DoubleCheck.provider((Provider) forgetPwdModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        // The error handler, image loader and app manager providers are fetched once here and then
        // passed to all three presenter factories below.
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        this.forgetPwdPresenterProvider = DoubleCheck.provider(ForgetPwdPresenter_Factory.create(bindForgetPwdModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Built from the same repository manager, Gson and Application providers as the password
        // model, but as its own cached object.
        this.userauthorityModelModelProvider = DoubleCheck.provider(UserauthorityModelModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindUserauthorityModelModelProvider = DoubleCheck.provider((Provider) userauthorityModelModelProvider);
        this.userauthorityViewProvider = InstanceFactory.create(userauthorityViewParam);
        // Gets the same four app-level providers as the password presenter; only its model and
        // view differ.
        this.userauthorityModelPresenterProvider = DoubleCheck.provider(UserauthorityModelPresenter_Factory.create(bindUserauthorityModelModelProvider, userauthorityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // The third model follows the same scheme, again with its own cached instance.
        this.publicCommonlyModelProvider = DoubleCheck.provider(PublicCommonlyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindPublicCommonlyModelProvider = DoubleCheck.provider((Provider) publicCommonlyModelProvider);
        this.publicCommonlyViewProvider = InstanceFactory.create(publicCommonlyViewParam);
        // The common presenter is wired exactly like the other two, using its own model and view.
        this.publicCommonlyPresenterProvider = DoubleCheck.provider(PublicCommonlyPresenter_Factory.create(bindPublicCommonlyModelProvider, publicCommonlyViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(ForgetPwdActivity activity) {
        injectForgetPwdActivity(activity);
    }

    private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
        // The password presenter goes into the base activity's field first; each of the three
        // presenters is created on its first get().
        BaseActivity_MembersInjector.injectMPresenter(instance, forgetPwdPresenterProvider.get());
        // Fills the activity's own fields with the user-authority presenter here and the common
        // presenter on the next line.
        ForgetPwdActivity_MembersInjector.injectMUserauthorityModelPresenter(instance, userauthorityModelPresenterProvider.get());
        ForgetPwdActivity_MembersInjector.injectMPublicCommonlyPresenter(instance, publicCommonlyPresenterProvider.get());
        return instance;
    }

    // All four fields start null; each setter fills one and returns the builder so calls can be
    // chained.
    private static final class Builder implements ForgetPwdComponent.Builder {
        private AppComponent appComponent;

        private ForgetPwdContract.View view;

        private UserauthorityModelContract.View userauthorityView;

        private PublicCommonlyContract.View publicCommonlyView;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(ForgetPwdContract.View view) {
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
        public ForgetPwdComponent build() {
            // The checks run in declaration order, so when several values are missing only the
            // first one is reported.
            Preconditions.checkBuilderRequirement(view, ForgetPwdContract.View.class);
            Preconditions.checkBuilderRequirement(userauthorityView, UserauthorityModelContract.View.class);
            Preconditions.checkBuilderRequirement(publicCommonlyView, PublicCommonlyContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() creates a new component, with new cached models and presenters for all
            // three pairs.
            return new DaggerForgetPwdComponent(appComponent, view, userauthorityView, publicCommonlyView);
        }
    }
}
