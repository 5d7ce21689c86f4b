/*
 * Assembles the objects MyInfoPageActivity needs: from the app-wide AppComponent and two view
 * instances it wires a MyInfoModel with a MyInfoPresenter, plus a PublicCommonlyModel with a
 * PublicCommonlyPresenter, then writes both presenters into the activity. The call order is
 * builder(), then view, publicCommonlyView and appComponent in any order, then build(), then
 * inject(activity). The constructor runs initialize once, and initialize only stores a chain of
 * Provider fields. Nothing is created until inject calls get() on the two presenter providers, and
 * each of those pulls its model through its own provider. Both presenters share the error handler,
 * image loader, app manager and application providers taken from AppComponent.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.MyInfoContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.model.MyInfoModel;
import com.norsalin.lxzz.mvp.model.MyInfoModel_Factory;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel_Factory;
import com.norsalin.lxzz.mvp.presenter.MyInfoPresenter;
import com.norsalin.lxzz.mvp.presenter.MyInfoPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.persion.MyInfoPageActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.MyInfoPageActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerMyInfoComponent implements MyInfoComponent {
    // These three providers come from AppComponent and feed both model factories; the application
    // provider also feeds both presenter factories.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MyInfoModel> myInfoModelProvider;

    // Yields the same object as myInfoModelProvider, typed as the contract interface that the
    // presenter factory accepts.
    private Provider<MyInfoContract.Model> bindMyInfoModelProvider;

    // Always yields the view given to the builder; a new view is never built.
    private Provider<MyInfoContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Scoped: the first get() builds the presenter and later calls return that one object.
    private Provider<MyInfoPresenter> myInfoPresenterProvider;

    private Provider<PublicCommonlyModel> publicCommonlyModelProvider;

    private Provider<PublicCommonlyContract.Model> bindPublicCommonlyModelProvider;

    private Provider<PublicCommonlyContract.View> publicCommonlyViewProvider;

    private Provider<PublicCommonlyPresenter> publicCommonlyPresenterProvider;

    // Only Builder.build() calls this, after it has rejected any missing argument.
    private DaggerMyInfoComponent(AppComponent appComponentParam, MyInfoContract.View viewParam, PublicCommonlyContract.View publicCommonlyViewParam) {
        initialize(appComponentParam, viewParam, publicCommonlyViewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // MyInfoComponent.Builder.
    public static MyInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final MyInfoContract.View viewParam, final PublicCommonlyContract.View publicCommonlyViewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Each factory keeps the Provider references it is handed at create time, so the three
        // AppComponent providers must be assigned above this line or the factory would hold null.
        this.myInfoModelProvider = DoubleCheck.provider(MyInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Wrapping the scoped provider still gives one model object; the raw Provider cast lets
        // Provider<MyInfoModel> stand in for Provider<MyInfoContract.Model>.
        this.bindMyInfoModelProvider = DoubleCheck.provider((Provider) myInfoModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // The presenter takes the contract-typed model provider, the view and four AppComponent
        // providers, so each of them must be set before this line.
        this.myInfoPresenterProvider = DoubleCheck.provider(MyInfoPresenter_Factory.create(bindMyInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // A second, separately scoped model built from the same three providers; it is never the
        // same object as the MyInfoModel.
        this.publicCommonlyModelProvider = DoubleCheck.provider(PublicCommonlyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindPublicCommonlyModelProvider = DoubleCheck.provider((Provider) publicCommonlyModelProvider);
        this.publicCommonlyViewProvider = InstanceFactory.create(publicCommonlyViewParam);
        this.publicCommonlyPresenterProvider = DoubleCheck.provider(PublicCommonlyPresenter_Factory.create(bindPublicCommonlyModelProvider, publicCommonlyViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyInfoPageActivity activity) {
        // The presenters are cached, so two activities injected through one component get the same
        // presenter objects; fresh ones need a new component.
        injectMyInfoPageActivity(activity);
    }

    private MyInfoPageActivity injectMyInfoPageActivity(MyInfoPageActivity instance) {
        // If this is the first get(), it constructs MyInfoModel and then MyInfoPresenter;
        // BaseActivity's injector sets the presenter field.
        BaseActivity_MembersInjector.injectMPresenter(instance, myInfoPresenterProvider.get());
        // The first get() here also constructs PublicCommonlyModel.
        MyInfoPageActivity_MembersInjector.injectMPublicCommonlyPresenter(instance, publicCommonlyPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements MyInfoComponent.Builder {
        /**
         * Each field stays null until its setter runs, and build() checks all three of them.
         */
        private AppComponent appComponent;

        private MyInfoContract.View view;

        private PublicCommonlyContract.View publicCommonlyView;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(MyInfoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder publicCommonlyView(PublicCommonlyContract.View publicCommonlyView) {
            // Follows the same null and overwrite rules as view(...).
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
        public MyInfoComponent build() {
            Preconditions.checkBuilderRequirement(view, MyInfoContract.View.class);
            Preconditions.checkBuilderRequirement(publicCommonlyView, PublicCommonlyContract.View.class);
            // All checks run before construction, so a failure leaves no half-built component;
            // each successful build() gets its own scoped models and presenters.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyInfoComponent(appComponent, view, publicCommonlyView);
        }
    }
}
