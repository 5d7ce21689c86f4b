/*
 * Assembles the objects OrderInfoActivity needs: from AppComponent and two view instances it wires
 * an OrderInfoModel with an OrderInfoPresenter, plus a PublicOrderModel with a
 * PublicOrderPresenter, and injects both presenters. Callers go through builder(), set view,
 * publicOrderView and appComponent, call build(), then inject(activity). initialize only stores
 * Provider fields in dependency order. Objects are created lazily when inject first calls get() on
 * a presenter provider, which in turn pulls its model. Both presenters share the error handler,
 * image loader, app manager and application providers from AppComponent.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.OrderInfoContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.model.OrderInfoModel;
import com.norsalin.lxzz.mvp.model.OrderInfoModel_Factory;
import com.norsalin.lxzz.mvp.model.PublicOrderModel;
import com.norsalin.lxzz.mvp.model.PublicOrderModel_Factory;
import com.norsalin.lxzz.mvp.presenter.OrderInfoPresenter;
import com.norsalin.lxzz.mvp.presenter.OrderInfoPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerOrderInfoComponent implements OrderInfoComponent {
    // These AppComponent providers feed both model factories; the application provider also feeds
    // both presenters.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderInfoModel> orderInfoModelProvider;

    // Yields the same object as orderInfoModelProvider, typed as the contract interface the
    // presenter factory takes.
    private Provider<OrderInfoContract.Model> bindOrderInfoModelProvider;

    // Always yields the view passed to the builder.
    private Provider<OrderInfoContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Scoped: built on the first get(), then the same object is returned every time.
    private Provider<OrderInfoPresenter> orderInfoPresenterProvider;

    private Provider<PublicOrderModel> publicOrderModelProvider;

    private Provider<PublicOrderContract.Model> bindPublicOrderModelProvider;

    private Provider<PublicOrderContract.View> publicOrderViewProvider;

    private Provider<PublicOrderPresenter> publicOrderPresenterProvider;

    // Reached only from Builder.build(), which has already rejected missing arguments.
    private DaggerOrderInfoComponent(AppComponent appComponentParam, OrderInfoContract.View viewParam, PublicOrderContract.View publicOrderViewParam) {
        initialize(appComponentParam, viewParam, publicOrderViewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // OrderInfoComponent.Builder.
    public static OrderInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final OrderInfoContract.View viewParam, final PublicOrderContract.View publicOrderViewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Factories capture the provider references at create time, so the three providers above
        // must be assigned first or the factory would keep null.
        this.orderInfoModelProvider = DoubleCheck.provider(OrderInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw Provider cast lets the scoped OrderInfoModel provider serve as
        // Provider<OrderInfoContract.Model>; it still yields one model object.
        this.bindOrderInfoModelProvider = DoubleCheck.provider((Provider) orderInfoModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Needs the contract-typed model provider, the view and four AppComponent providers, all
        // of them assigned above.
        this.orderInfoPresenterProvider = DoubleCheck.provider(OrderInfoPresenter_Factory.create(bindOrderInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // An independently scoped model from the same three providers, distinct from the
        // OrderInfoModel.
        this.publicOrderModelProvider = DoubleCheck.provider(PublicOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindPublicOrderModelProvider = DoubleCheck.provider((Provider) publicOrderModelProvider);
        this.publicOrderViewProvider = InstanceFactory.create(publicOrderViewParam);
        this.publicOrderPresenterProvider = DoubleCheck.provider(PublicOrderPresenter_Factory.create(bindPublicOrderModelProvider, publicOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderInfoActivity activity) {
        // The presenters are cached per component, so every activity injected through this
        // component shares them.
        injectOrderInfoActivity(activity);
    }

    private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
        // The first get() constructs OrderInfoModel, then OrderInfoPresenter; BaseActivity's
        // injector sets the field.
        BaseActivity_MembersInjector.injectMPresenter(instance, orderInfoPresenterProvider.get());
        // If this is the first get(), PublicOrderModel is constructed here as well.
        OrderInfoActivity_MembersInjector.injectMPublicOrderPresenter(instance, publicOrderPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements OrderInfoComponent.Builder {
        /**
         * Each field is null until its setter runs; build() requires all three.
         */
        private AppComponent appComponent;

        private OrderInfoContract.View view;

        private PublicOrderContract.View publicOrderView;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(OrderInfoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder publicOrderView(PublicOrderContract.View publicOrderView) {
            // Same null and overwrite rules as view(...).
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
        public OrderInfoComponent build() {
            Preconditions.checkBuilderRequirement(view, OrderInfoContract.View.class);
            Preconditions.checkBuilderRequirement(publicOrderView, PublicOrderContract.View.class);
            // Nothing is constructed unless all three checks pass; each component built here owns
            // its own scoped models and presenters.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrderInfoComponent(appComponent, view, publicOrderView);
        }
    }
}
