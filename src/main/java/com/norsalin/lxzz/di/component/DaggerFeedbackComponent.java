/*
 * Wires the feedback screen: a builder takes the view callback and an AppComponent, and build()
 * creates the component. The component's initialize() links app-level providers into a cached
 * model and then a cached presenter built from it. inject() sets that presenter as the activity's
 * base mPresenter. One presenter instance serves every activity injected through the same
 * component.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.FeedbackContract;
import com.norsalin.lxzz.mvp.model.FeedbackModel;
import com.norsalin.lxzz.mvp.model.FeedbackModel_Factory;
import com.norsalin.lxzz.mvp.presenter.FeedbackPresenter;
import com.norsalin.lxzz.mvp.presenter.FeedbackPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.persion.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerFeedbackComponent implements FeedbackComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<FeedbackModel> feedbackModelProvider;

    // Same model as feedbackModelProvider, retyped to the contract Model interface that the
    // presenter factory requires.
    private Provider<FeedbackContract.Model> bindFeedbackModelProvider;

    private Provider<FeedbackContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<FeedbackPresenter> feedbackPresenterProvider;

    // Only Builder.build() calls this, with both values already checked for null.
    private DaggerFeedbackComponent(AppComponent appComponentParam, FeedbackContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // FeedbackComponent.Builder.
    public static FeedbackComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final FeedbackContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Uses the three providers assigned just above; they must come first or the factory would
        // receive null fields.
        this.feedbackModelProvider = DoubleCheck.provider(FeedbackModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast makes the concrete model's provider usable as the contract's; since the
        // inner one is already cached, both fields yield one model object.
        this.bindFeedbackModelProvider = DoubleCheck.provider((Provider) feedbackModelProvider);
        // Always hands back the view object that was given to the builder.
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Every presenter input must be assigned before this line, because the field values are
        // read as it runs.
        this.feedbackPresenterProvider = DoubleCheck.provider(FeedbackPresenter_Factory.create(bindFeedbackModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(FeedbackActivity activity) {
        injectFeedbackActivity(activity);
    }

    // The presenter and its model are created on the first get() and reused by later injections
    // into this component.
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
        return instance;
    }

    // Its fields stay null until the setters fill them; each setter returns the builder so calls
    // can be chained.
    private static final class Builder implements FeedbackComponent.Builder {
        private AppComponent appComponent;

        private FeedbackContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(FeedbackContract.View view) {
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
        public FeedbackComponent build() {
            Preconditions.checkBuilderRequirement(view, FeedbackContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build() yields a separate component whose cached model and presenter are not
            // shared with any other component.
            return new DaggerFeedbackComponent(appComponent, view);
        }
    }
}
