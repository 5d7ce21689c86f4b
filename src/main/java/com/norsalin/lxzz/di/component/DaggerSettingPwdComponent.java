/*
 * Wires up the password-setting screen: from an AppComponent and a SettingPwdContract.View it
 * builds the providers for SettingPwdModel and SettingPwdPresenter, and gives the presenter to a
 * SettingPwdActivity. Callers must set both values on the builder before build(). The
 * constructor's single initialize call links the providers, so the presenter provider draws on the
 * model, the view and four app-wide objects. The presenter is cached by DoubleCheck and is built
 * only when inject first asks for it.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.SettingPwdContract;
import com.norsalin.lxzz.mvp.model.SettingPwdModel;
import com.norsalin.lxzz.mvp.model.SettingPwdModel_Factory;
import com.norsalin.lxzz.mvp.presenter.SettingPwdPresenter;
import com.norsalin.lxzz.mvp.presenter.SettingPwdPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.userauthority.SettingPwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerSettingPwdComponent implements SettingPwdComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Concrete model provider; the contract-typed provider below is derived from it.
    private Provider<SettingPwdModel> settingPwdModelProvider;

    // Gives the presenter factory the same cached model, typed as SettingPwdContract.Model.
    private Provider<SettingPwdContract.Model> bindSettingPwdModelProvider;

    // Returns the view object given to the builder, every time.
    private Provider<SettingPwdContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Cached, so one component yields exactly one presenter however often get() is called.
    private Provider<SettingPwdPresenter> settingPwdPresenterProvider;

    // Reached only through Builder.build, after both arguments have been checked.
    private DaggerSettingPwdComponent(AppComponent appComponentParam, SettingPwdContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // SettingPwdComponent.Builder.
    public static SettingPwdComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final SettingPwdContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Reads the three fields assigned just above, so it must stay after them; moving it up
        // would hand the factory null providers.
        this.settingPwdModelProvider = DoubleCheck.provider(SettingPwdModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast reuses the SettingPwdModel provider as a Provider of
        // SettingPwdContract.Model. DoubleCheck does not wrap an existing DoubleCheck again, so
        // this field and the one above give out the same model.
        this.bindSettingPwdModelProvider = DoubleCheck.provider((Provider) settingPwdModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Comes last because it needs all the other provider fields to be assigned first.
        this.settingPwdPresenterProvider = DoubleCheck.provider(SettingPwdPresenter_Factory.create(bindSettingPwdModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SettingPwdActivity activity) {
        injectSettingPwdActivity(activity);
    }

    private SettingPwdActivity injectSettingPwdActivity(SettingPwdActivity instance) {
        // Because the presenter provider caches, injecting a second activity with this component
        // gives it the same presenter as the first.
        BaseActivity_MembersInjector.injectMPresenter(instance, settingPwdPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements SettingPwdComponent.Builder {
        /**
         * Null until appComponent() is called; build() throws if it is still null.
         */
        private AppComponent appComponent;

        private SettingPwdContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(SettingPwdContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same rules as view(): a null argument throws immediately, and calling again
            // overwrites the earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public SettingPwdComponent build() {
            Preconditions.checkBuilderRequirement(view, SettingPwdContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSettingPwdComponent(appComponent, view);
        }
    }
}
