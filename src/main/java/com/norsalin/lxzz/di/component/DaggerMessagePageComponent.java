/*
 * Wires MessagePageActivity to its presenter. The builder takes the activity's view and the shared
 * AppComponent, initialize links them into providers, and inject places the presenter on the
 * activity. The first presenter get() creates the model and passes it into a new presenter; later
 * gets reuse both. A component is usable only after builder(), both setters and build(), and every
 * activity injected through it shares one presenter.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.MessagePageContract;
import com.norsalin.lxzz.mvp.model.MessagePageModel;
import com.norsalin.lxzz.mvp.model.MessagePageModel_Factory;
import com.norsalin.lxzz.mvp.presenter.MessagePagePresenter;
import com.norsalin.lxzz.mvp.presenter.MessagePagePresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.persion.MessagePageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerMessagePageComponent implements MessagePageComponent {
    // Pulled from AppComponent and passed, with gson and application, into the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MessagePageModel> messagePageModelProvider;

    // Exposes the concrete model through its contract interface; get() returns the object
    // messagePageModelProvider returns.
    private Provider<MessagePageContract.Model> bindMessagePageModelProvider;

    // Always returns the view the builder was given.
    private Provider<MessagePageContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Its first get() makes the model and then the presenter; later calls hand back the stored
    // one.
    private Provider<MessagePagePresenter> messagePagePresenterProvider;

    // Private, so Builder.build() is the only way in, after it has checked both inputs.
    private DaggerMessagePageComponent(AppComponent appComponentParam, MessagePageContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // MessagePageComponent.Builder.
    public static MessagePageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final MessagePageContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Depends on the three providers set just above; the factory takes their current values,
        // so moving this line earlier would pass nulls.
        this.messagePageModelProvider = DoubleCheck.provider(MessagePageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast adapts Provider<MessagePageModel> to Provider<MessagePageContract.Model>
        // while keeping a single model instance behind both types.
        this.bindMessagePageModelProvider = DoubleCheck.provider((Provider) messagePageModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Assigned last since it uses six providers from above; keep the arguments in the
        // presenter factory's parameter order.
        this.messagePagePresenterProvider = DoubleCheck.provider(MessagePagePresenter_Factory.create(bindMessagePageModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MessagePageActivity activity) {
        injectMessagePageActivity(activity);
    }

    private MessagePageActivity injectMessagePageActivity(MessagePageActivity instance) {
        // Sets the mPresenter field inherited from BaseActivity; inject does not use the returned
        // activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, messagePagePresenterProvider.get());
        return instance;
    }

    private static final class Builder implements MessagePageComponent.Builder {
        /**
         * Stays null until appComponent() is called; build() fails while this or view is null.
         */
        private AppComponent appComponent;

        private MessagePageContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(MessagePageContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Null fails here, as it does in view(); a second call replaces the stored component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public MessagePageComponent build() {
            // With nothing set, this check on the view throws first and the AppComponent check
            // never runs.
            Preconditions.checkBuilderRequirement(view, MessagePageContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMessagePageComponent(appComponent, view);
        }
    }
}
