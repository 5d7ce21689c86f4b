/*
 * Wires up the settings screen: from an AppComponent and a view it builds the providers for the
 * settings model and presenter, and gives the presenter to a SettingActivity. Callers go through
 * builder(), set both view and appComponent, then call build(). The constructor runs initialize
 * once, which chains the providers so that the presenter provider pulls in the model, the view and
 * four app-wide objects. Because the presenter provider is wrapped in DoubleCheck, the presenter
 * is first built on the first inject call, and every later inject reuses it.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.SettingContract;
import com.norsalin.lxzz.mvp.model.SettingModel;
import com.norsalin.lxzz.mvp.model.SettingModel_Factory;
import com.norsalin.lxzz.mvp.presenter.SettingPresenter;
import com.norsalin.lxzz.mvp.presenter.SettingPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.persion.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerSettingComponent implements SettingComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Holds the concrete SettingModel provider that the contract-typed provider below is built
    // from.
    private Provider<SettingModel> settingModelProvider;

    // Hands the presenter factory the same scoped model under the SettingContract.Model type it
    // asks for.
    private Provider<SettingContract.Model> bindSettingModelProvider;

    // Always returns the exact view object that was passed to the builder.
    private Provider<SettingContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Cached, so every get() on one component returns one presenter.
    private Provider<SettingPresenter> settingPresenterProvider;

    // Private, so only Builder.build creates components, and it does so after both arguments have
    // passed its checks.
    private DaggerSettingComponent(AppComponent appComponentParam, SettingContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // SettingComponent.Builder.
    public static SettingComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final SettingContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Must run after the three assignments above, because it reads those fields; a field still
        // null at this point would be captured as null by the factory.
        this.settingModelProvider = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast lets the SettingModel provider stand in as a Provider of
        // SettingContract.Model. Since settingModelProvider is already a DoubleCheck, this wrap
        // adds no second cache, so both fields give out one model.
        this.bindSettingModelProvider = DoubleCheck.provider((Provider) settingModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Assigned last because it reads every other provider field set above.
        this.settingPresenterProvider = DoubleCheck.provider(SettingPresenter_Factory.create(bindSettingModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(SettingActivity activity) {
        injectSettingActivity(activity);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
        // The presenter comes from the cached provider, so two activities injected by one
        // component share one presenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements SettingComponent.Builder {
        /**
         * Stays null until appComponent() is called; build() rejects the null.
         */
        private AppComponent appComponent;

        private SettingContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(SettingContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Follows the same rules as view(): null throws at once, and a later call replaces the
            // value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public SettingComponent build() {
            Preconditions.checkBuilderRequirement(view, SettingContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSettingComponent(appComponent, view);
        }
    }
}
