/*
 * Wires MessageFragment to its presenter. The builder takes the fragment's view and the shared
 * AppComponent, the constructor chains them into providers, and inject sets the presenter on the
 * fragment. The model and presenter are created on the first presenter get(), with the model
 * passed into the presenter, and then reused. Callers must use builder(), set both values and call
 * build() before inject, and all fragments injected through one component share a single
 * presenter.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.MessageContract;
import com.norsalin.lxzz.mvp.model.MessageModel;
import com.norsalin.lxzz.mvp.model.MessageModel_Factory;
import com.norsalin.lxzz.mvp.presenter.MessagePresenter;
import com.norsalin.lxzz.mvp.presenter.MessagePresenter_Factory;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MessageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerMessageComponent implements MessageComponent {
    // Comes from AppComponent and, with gson and application, supplies the model factory's three
    // inputs.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MessageModel> messageModelProvider;

    // Lets the contract's model type be requested; it returns the same object as
    // messageModelProvider.
    private Provider<MessageContract.Model> bindMessageModelProvider;

    // Yields the builder's view on every get().
    private Provider<MessageContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Its first get() builds the model and then the presenter; later calls return the stored
    // presenter.
    private Provider<MessagePresenter> messagePresenterProvider;

    // Private, so only Builder.build() creates instances, after both inputs are checked.
    private DaggerMessageComponent(AppComponent appComponentParam, MessageContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // MessageComponent.Builder.
    public static MessageComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final MessageContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Must follow the assignments above, since the factory captures the provider fields as
        // they are now; reordered, it would receive nulls.
        this.messageModelProvider = DoubleCheck.provider(MessageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast turns the MessageModel provider into a MessageContract.Model provider over
        // the same model instance, so no second model is made.
        this.bindMessageModelProvider = DoubleCheck.provider((Provider) messageModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Reads six earlier providers, so it has to stay last; the arguments follow the presenter
        // factory's parameter order.
        this.messagePresenterProvider = DoubleCheck.provider(MessagePresenter_Factory.create(bindMessageModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MessageFragment fragment) {
        injectMessageFragment(fragment);
    }

    private MessageFragment injectMessageFragment(MessageFragment instance) {
        // Fills the mPresenter field of BaseFragment; the returned fragment is discarded by
        // inject.
        BaseFragment_MembersInjector.injectMPresenter(instance, messagePresenterProvider.get());
        return instance;
    }

    private static final class Builder implements MessageComponent.Builder {
        /**
         * Left null until appComponent() runs; build() rejects a builder with this or view
         * missing.
         */
        private AppComponent appComponent;

        private MessageContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(MessageContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Throws at once on null, like view(); a repeat call overwrites the earlier component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public MessageComponent build() {
            // A builder with neither value set reports the missing view, not the missing
            // component.
            Preconditions.checkBuilderRequirement(view, MessageContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMessageComponent(appComponent, view);
        }
    }
}
