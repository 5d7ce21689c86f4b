/*
 * Assembles the one presenter OrderListContentFragment needs: from AppComponent and a view
 * instance it wires an OrderListContentModel into an OrderListContentPresenter and writes that
 * presenter into the fragment. Usage is builder(), view and appComponent, build(), then
 * inject(fragment). initialize only records Provider fields; the first get() during inject
 * constructs the model and then the presenter. The presenter draws its error handler, image
 * loader, app manager and application from AppComponent providers.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.OrderListContentContract;
import com.norsalin.lxzz.mvp.model.OrderListContentModel;
import com.norsalin.lxzz.mvp.model.OrderListContentModel_Factory;
import com.norsalin.lxzz.mvp.presenter.OrderListContentPresenter;
import com.norsalin.lxzz.mvp.presenter.OrderListContentPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.fragment.OrderListContentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerOrderListContentComponent implements OrderListContentComponent {
    // These three AppComponent providers feed the model factory; the application provider also
    // feeds the presenter.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<OrderListContentModel> orderListContentModelProvider;

    // Yields the same object as orderListContentModelProvider, typed as the contract interface the
    // presenter factory takes.
    private Provider<OrderListContentContract.Model> bindOrderListContentModelProvider;

    // Hands back the builder's view on every get().
    private Provider<OrderListContentContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Scoped: built once on the first get(), then reused for this component's lifetime.
    private Provider<OrderListContentPresenter> orderListContentPresenterProvider;

    // Only Builder.build() reaches this, with both arguments already checked.
    private DaggerOrderListContentComponent(AppComponent appComponentParam, OrderListContentContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // OrderListContentComponent.Builder.
    public static OrderListContentComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final OrderListContentContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // The factory captures provider references at create time, so the three providers must be
        // assigned above.
        this.orderListContentModelProvider = DoubleCheck.provider(OrderListContentModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw Provider cast lets the scoped model provider serve as the contract-typed
        // provider while still yielding one model.
        this.bindOrderListContentModelProvider = DoubleCheck.provider((Provider) orderListContentModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Depends on the contract-typed model provider, the view and four AppComponent providers,
        // all set before this line.
        this.orderListContentPresenterProvider = DoubleCheck.provider(OrderListContentPresenter_Factory.create(bindOrderListContentModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrderListContentFragment fragment) {
        // Because the presenter is cached, fragments injected through the same component share one
        // presenter.
        injectOrderListContentFragment(fragment);
    }

    private OrderListContentFragment injectOrderListContentFragment(OrderListContentFragment instance) {
        // The first get() constructs the model, then the presenter; BaseFragment's injector sets
        // the field.
        BaseFragment_MembersInjector.injectMPresenter(instance, orderListContentPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements OrderListContentComponent.Builder {
        /**
         * Null until its setter runs; build() requires both fields.
         */
        private AppComponent appComponent;

        private OrderListContentContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(OrderListContentContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same null and overwrite rules as view(...).
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public OrderListContentComponent build() {
            Preconditions.checkBuilderRequirement(view, OrderListContentContract.View.class);
            // Construction happens only after both checks pass; each component built here has its
            // own scoped model and presenter.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrderListContentComponent(appComponent, view);
        }
    }
}
