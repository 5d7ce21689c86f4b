/*
 * Wires the About screen. The builder collects the screen's view and the application component.
 * initialize turns them into a chain of providers, and inject hands the activity its presenter.
 * The model and presenter are created lazily on the first inject; the presenter gets the model,
 * the view and the app-wide error handler, application, image loader and app manager.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.AboutContract;
import com.norsalin.lxzz.mvp.model.AboutModel;
import com.norsalin.lxzz.mvp.model.AboutModel_Factory;
import com.norsalin.lxzz.mvp.presenter.AboutPresenter;
import com.norsalin.lxzz.mvp.presenter.AboutPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.persion.AboutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerAboutComponent implements AboutComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Cached provider of the concrete model. The contract-typed provider below hands out this same
    // instance.
    private Provider<AboutModel> aboutModelProvider;

    private Provider<AboutContract.Model> bindAboutModelProvider;

    // Always returns the view given to the builder.
    private Provider<AboutContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Cached, so every inject on this component sets the same presenter, even into a different
    // activity.
    private Provider<AboutPresenter> aboutPresenterProvider;

    // Private: instances come only from Builder.build, which has already rejected missing values.
    private DaggerAboutComponent(AppComponent appComponentParam, AboutContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // AboutComponent.Builder.
    public static AboutComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final AboutContract.View viewParam) {
        // Each provider a factory takes must be assigned before that factory is created, because
        // the factory keeps the references it is given. Moving these lines below 688 would hand it
        // nulls.
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        this.aboutModelProvider = DoubleCheck.provider(AboutModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // DoubleCheck.provider returns an already-wrapped provider unchanged, so this is the same
        // provider as aboutModelProvider. The raw cast only retypes it as the contract model.
        this.bindAboutModelProvider = DoubleCheck.provider((Provider) aboutModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Nothing is built here yet: the presenter, and through it the model, are created on the
        // first get().
        this.aboutPresenterProvider = DoubleCheck.provider(AboutPresenter_Factory.create(bindAboutModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
        // The first call creates the presenter and model, and later calls reuse them.
        BaseActivity_MembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements AboutComponent.Builder {
        private AppComponent appComponent;

        private AboutContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(AboutContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same rule as view(): null is rejected at once, and a second call replaces the
            // earlier value.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public AboutComponent build() {
            Preconditions.checkBuilderRequirement(view, AboutContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAboutComponent(appComponent, view);
        }
    }
}
