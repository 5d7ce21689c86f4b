/*
 * Wires MagazineInfoActivity to its presenter. The builder gathers the activity's view and the
 * shared AppComponent, the constructor links them into providers, and inject places a presenter in
 * the activity. The model is created only on the first get() of the presenter provider and passed
 * straight into the presenter. Callers must go through builder(), set both values, call build()
 * and then inject; every activity injected through one component gets the same presenter object.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.MagazineInfoContract;
import com.norsalin.lxzz.mvp.model.MagazineInfoModel;
import com.norsalin.lxzz.mvp.model.MagazineInfoModel_Factory;
import com.norsalin.lxzz.mvp.presenter.MagazineInfoPresenter;
import com.norsalin.lxzz.mvp.presenter.MagazineInfoPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerMagazineInfoComponent implements MagazineInfoComponent {
    // First of three AppComponent-backed providers, with gson and application, that the model
    // factory needs.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MagazineInfoModel> magazineInfoModelProvider;

    // Exposes the model under its contract interface for the presenter factory; get() returns the
    // same object that magazineInfoModelProvider returns.
    private Provider<MagazineInfoContract.Model> bindMagazineInfoModelProvider;

    // Hands back the builder's view unchanged on every get().
    private Provider<MagazineInfoContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Its first get() builds the model and then the presenter; later calls return that stored
    // presenter.
    private Provider<MagazineInfoPresenter> magazineInfoPresenterProvider;

    // Private, so Builder.build() is the only caller and has already checked that both arguments
    // are set.
    private DaggerMagazineInfoComponent(AppComponent appComponentParam, MagazineInfoContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // MagazineInfoComponent.Builder.
    public static MagazineInfoComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final MagazineInfoContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Needs the three providers assigned just above: the factory captures their current
        // values, so reordering these lines would hand it nulls.
        this.magazineInfoModelProvider = DoubleCheck.provider(MagazineInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast adapts Provider<MagazineInfoModel> to Provider<MagazineInfoContract.Model>;
        // wrapping the existing provider keeps one model for both types instead of two.
        this.bindMagazineInfoModelProvider = DoubleCheck.provider((Provider) magazineInfoModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Assigned last because it consumes six of the providers above; the argument order has to
        // match the presenter factory's parameters.
        this.magazineInfoPresenterProvider = DoubleCheck.provider(MagazineInfoPresenter_Factory.create(bindMagazineInfoModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MagazineInfoActivity activity) {
        injectMagazineInfoActivity(activity);
    }

    // Sets the mPresenter field inherited from BaseActivity; the return value is unused by inject.
    private MagazineInfoActivity injectMagazineInfoActivity(MagazineInfoActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, magazineInfoPresenterProvider.get());
        return instance;
    }

    private static final class Builder implements MagazineInfoComponent.Builder {
        /**
         * Null until appComponent() is called; build() rejects the builder while this or view is
         * still null.
         */
        private AppComponent appComponent;

        private MagazineInfoContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(MagazineInfoContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Rejects null immediately, the same as view(); calling it again replaces the stored
            // component.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public MagazineInfoComponent build() {
            // A builder with neither value set fails here, on the view, before the AppComponent is
            // checked.
            Preconditions.checkBuilderRequirement(view, MagazineInfoContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Argument order differs from the builder's field order; the constructor takes the
            // AppComponent first.
            return new DaggerMagazineInfoComponent(appComponent, view);
        }
    }
}
