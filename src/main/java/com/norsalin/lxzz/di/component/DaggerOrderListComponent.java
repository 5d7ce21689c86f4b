/*
 * Assembles the objects OrderListActivity needs: from AppComponent and two view instances it wires
 * an OrderListModel with an OrderListPresenter, plus a PublicOrderModel with a
 * PublicOrderPresenter, then injects both presenters. Usage runs builder(), the three setters in
 * any order, build(), then inject(activity). initialize records Provider fields in dependency
 * order and creates nothing itself. The first get() on each presenter provider during inject
 * builds the presenter and, before it, its model. Both presenters reuse the same error handler,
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
import com.norsalin.lxzz.mvp.contract.OrderListContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.model.OrderListModel;
import com.norsalin.lxzz.mvp.model.OrderListModel_Factory;
import com.norsalin.lxzz.mvp.model.PublicOrderModel;
import com.norsalin.lxzz.mvp.model.PublicOrderModel_Factory;
import com.norsalin.lxzz.mvp.presenter.OrderListPresenter;
import com.norsalin.lxzz.mvp.presenter.OrderListPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerOrderListComponent implements OrderListComponent {
    // These AppComponent providers supply both model factories; the application provider also
    // reaches both presenters.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderListModel> orderListModelProvider;

    // Yields the same object as orderListModelProvider, typed as the contract interface the
    // presenter expects.
    private Provider<OrderListContract.Model> bindOrderListModelProvider;

    // Returns the builder's view on every get().
    private Provider<OrderListContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Scoped: one presenter per component, built on the first get().
    private Provider<OrderListPresenter> orderListPresenterProvider;

    private Provider<PublicOrderModel> publicOrderModelProvider;

    private Provider<PublicOrderContract.Model> bindPublicOrderModelProvider;

    private Provider<PublicOrderContract.View> publicOrderViewProvider;

    private Provider<PublicOrderPresenter> publicOrderPresenterProvider;

    // Called only from Builder.build(), after every argument has been checked.
    private DaggerOrderListComponent(AppComponent appComponentParam, OrderListContract.View viewParam, PublicOrderContract.View publicOrderViewParam) {
        initialize(appComponentParam, viewParam, publicOrderViewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // OrderListComponent.Builder.
    public static OrderListComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final OrderListContract.View viewParam, final PublicOrderContract.View publicOrderViewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Factories capture provider references when created, so repository, Gson and application
        // providers must already be assigned here.
        this.orderListModelProvider = DoubleCheck.provider(OrderListModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw Provider cast widens Provider<OrderListModel> to the contract type; the model is
        // still a single object.
        this.bindOrderListModelProvider = DoubleCheck.provider((Provider) orderListModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Uses the contract-typed model provider, the view and four AppComponent providers, all of
        // them set above.
        this.orderListPresenterProvider = DoubleCheck.provider(OrderListPresenter_Factory.create(bindOrderListModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // A separately scoped model built from the same inputs and never shared with the
        // OrderListModel.
        this.publicOrderModelProvider = DoubleCheck.provider(PublicOrderModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.bindPublicOrderModelProvider = DoubleCheck.provider((Provider) publicOrderModelProvider);
        this.publicOrderViewProvider = InstanceFactory.create(publicOrderViewParam);
        this.publicOrderPresenterProvider = DoubleCheck.provider(PublicOrderPresenter_Factory.create(bindPublicOrderModelProvider, publicOrderViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderListActivity activity) {
        // Presenters are cached, so activities injected through the same component share them.
        injectOrderListActivity(activity);
    }

    private OrderListActivity injectOrderListActivity(OrderListActivity instance) {
        // The first get() builds OrderListModel, then OrderListPresenter; BaseActivity's injector
        // assigns it.
        BaseActivity_MembersInjector.injectMPresenter(instance, orderListPresenterProvider.get());
        // The first get() also builds PublicOrderModel.
        OrderListActivity_MembersInjector.injectMPublicOrderPresenter(instance, publicOrderPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements OrderListComponent.Builder {
        /**
         * Each stays null until its setter is called; build() needs all three.
         */
        private AppComponent appComponent;

        private OrderListContract.View view;

        private PublicOrderContract.View publicOrderView;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(OrderListContract.View view) {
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
        public OrderListComponent build() {
            Preconditions.checkBuilderRequirement(view, OrderListContract.View.class);
            Preconditions.checkBuilderRequirement(publicOrderView, PublicOrderContract.View.class);
            // A failed check stops construction entirely; each component that is built gets its
            // own scoped models and presenters.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrderListComponent(appComponent, view, publicOrderView);
        }
    }
}
