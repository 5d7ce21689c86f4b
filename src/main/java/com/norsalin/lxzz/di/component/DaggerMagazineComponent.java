/*
 * Wires MagazineFragment to its presenter. The builder collects the fragment's view and the
 * app-wide AppComponent, and the private constructor turns them into a chain of providers. inject
 * then hands the fragment a presenter built from that chain. No model or presenter exists until
 * the presenter provider is first asked for one; that first call builds the model and passes it
 * into the presenter. A component has to come from builder() and build() before inject can run,
 * and every fragment injected through the same component receives the same presenter object.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.norsalin.lxzz.mvp.contract.MagazineContract;
import com.norsalin.lxzz.mvp.model.MagazineModel;
import com.norsalin.lxzz.mvp.model.MagazineModel_Factory;
import com.norsalin.lxzz.mvp.presenter.MagazinePresenter;
import com.norsalin.lxzz.mvp.presenter.MagazinePresenter_Factory;
import com.norsalin.lxzz.mvp.ui.fragment.mainconsole.MagazineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerMagazineComponent implements MagazineComponent {
    // Reads the repository manager from AppComponent; together with gsonProvider and
    // applicationProvider it makes up the three inputs of the model factory.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MagazineModel> magazineModelProvider;

    // Typed as the contract's model interface so the presenter factory can take it; it yields the
    // very object that magazineModelProvider yields.
    private Provider<MagazineContract.Model> bindMagazineModelProvider;

    // Returns the view given to the builder on every get().
    private Provider<MagazineContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // The first get() here creates the model and then the presenter around it; later calls return
    // the stored presenter.
    private Provider<MagazinePresenter> magazinePresenterProvider;

    // Private, so instances come only from Builder.build(), which has already rejected missing
    // inputs.
    private DaggerMagazineComponent(AppComponent appComponentParam, MagazineContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // MagazineComponent.Builder.
    public static MagazineComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final MagazineContract.View viewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Must follow the three assignments above it, because the factory receives the field
        // values as they are now; moving it earlier would pass null providers.
        this.magazineModelProvider = DoubleCheck.provider(MagazineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast lets a Provider<MagazineModel> serve as a Provider<MagazineContract.Model>;
        // because it wraps magazineModelProvider rather than a new factory, both types resolve to
        // one shared model.
        this.bindMagazineModelProvider = DoubleCheck.provider((Provider) magazineModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        // Comes last because it reads six providers assigned above; the arguments must stay in the
        // presenter factory's parameter order.
        this.magazinePresenterProvider = DoubleCheck.provider(MagazinePresenter_Factory.create(bindMagazineModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MagazineFragment fragment) {
        injectMagazineFragment(fragment);
    }

    // Fills the mPresenter field that BaseFragment declares; inject ignores the returned instance.
    private MagazineFragment injectMagazineFragment(MagazineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, magazinePresenterProvider.get());
        return instance;
    }

    private static final class Builder implements MagazineComponent.Builder {
        /**
         * Both fields stay null until their setter runs, and build() turns any null left here into
         * an error.
         */
        private AppComponent appComponent;

        private MagazineContract.View view;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(MagazineContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Follows the same null rule as view(), so a null AppComponent fails at this call
            // rather than later in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public MagazineComponent build() {
            // If only appComponent was set, this line throws naming MagazineContract.View and the
            // constructor is never reached.
            Preconditions.checkBuilderRequirement(view, MagazineContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMagazineComponent(appComponent, view);
        }
    }
}
