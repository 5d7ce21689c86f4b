/*
 * Wires MainActivity to everything it is injected with: its own presenter, a second presenter for
 * the PublicCommonly contract, a list of fragments and an exit dialog. The builder collects two
 * views plus the AppComponent, and initialize links them into providers. The two model/presenter
 * pairs draw on the same repository, Gson, application, error handler, image loader and app
 * manager providers. Each object is created on its first get() and then reused, so repeated
 * injections through one component share every instance. The exit dialog is built from the main
 * view, not from the PublicCommonly view.
 */
package com.norsalin.lxzz.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.di.module.MainModule_ProvideExitDialogFactory;
import com.norsalin.lxzz.di.module.MainModule_ProvideListFragmentFactory;
import com.norsalin.lxzz.mvp.contract.MainContract;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;
import com.norsalin.lxzz.mvp.model.MainModel;
import com.norsalin.lxzz.mvp.model.MainModel_Factory;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel;
import com.norsalin.lxzz.mvp.model.PublicCommonlyModel_Factory;
import com.norsalin.lxzz.mvp.presenter.MainPresenter;
import com.norsalin.lxzz.mvp.presenter.MainPresenter_Factory;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter_Factory;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"all"})
public final class DaggerMainComponent implements MainComponent {
    // Shared by both model factories, as are gsonProvider and applicationProvider.
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<MainModel> mainModelProvider;

    private Provider<MainContract.Model> bindMainModelProvider;

    // Serves the main presenter and the exit-dialog factory; get() always returns the view given
    // to the builder.
    private Provider<MainContract.View> viewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    // Takes no inputs, so the fragment list depends on nothing this component holds; DoubleCheck
    // keeps one list for the component's life.
    private Provider<List<BaseFragment>> provideListFragmentProvider;

    private Provider<PublicCommonlyModel> publicCommonlyModelProvider;

    private Provider<PublicCommonlyContract.Model> bindPublicCommonlyModelProvider;

    // Separate from viewProvider, so the PublicCommonly presenter talks to its own view object
    // even if the caller passes the same activity for both.
    private Provider<PublicCommonlyContract.View> publicCommonlyViewProvider;

    private Provider<PublicCommonlyPresenter> publicCommonlyPresenterProvider;

    // Depends only on viewProvider, so the dialog is tied to the MainContract.View.
    private Provider<BasePopupView> provideExitDialogProvider;

    // Private, so instances come only from Builder.build() after all three inputs have been
    // checked.
    private DaggerMainComponent(AppComponent appComponentParam, MainContract.View viewParam, PublicCommonlyContract.View publicCommonlyViewParam) {
        initialize(appComponentParam, viewParam, publicCommonlyViewParam);
    }

    // The Builder class is private, so this is the only way to get one, typed as
    // MainComponent.Builder.
    public static MainComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Models and presenters are scoped, so DoubleCheck makes each of them a single instance for
     * the life of this component; the AppComponent values are fetched again on every get().
     */
    private void initialize(final AppComponent appComponentParam, final MainContract.View viewParam, final PublicCommonlyContract.View publicCommonlyViewParam) {
        this.repositoryManagerProvider = AppComponentProviders.repositoryManager(appComponentParam);
        this.gsonProvider = AppComponentProviders.gson(appComponentParam);
        this.applicationProvider = AppComponentProviders.application(appComponentParam);
        // Placed after the three AppComponent providers it reads, because the factory captures
        // their current values and would otherwise get nulls.
        this.mainModelProvider = DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The raw cast presents the MainModel provider as a MainContract.Model provider; both
        // types then resolve to the same model object.
        this.bindMainModelProvider = DoubleCheck.provider((Provider) mainModelProvider);
        this.viewProvider = InstanceFactory.create(viewParam);
        this.rxErrorHandlerProvider = AppComponentProviders.rxErrorHandler(appComponentParam);
        this.imageLoaderProvider = AppComponentProviders.imageLoader(appComponentParam);
        this.appManagerProvider = AppComponentProviders.appManager(appComponentParam);
        this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(bindMainModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        this.provideListFragmentProvider = DoubleCheck.provider(MainModule_ProvideListFragmentFactory.create());
        // Builds a second, independent model from the same three shared inputs; it is not the same
        // object as the main model.
        this.publicCommonlyModelProvider = DoubleCheck.provider(PublicCommonlyModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Same cast pattern as the main model: the contract type and the concrete type share one
        // PublicCommonlyModel.
        this.bindPublicCommonlyModelProvider = DoubleCheck.provider((Provider) publicCommonlyModelProvider);
        this.publicCommonlyViewProvider = InstanceFactory.create(publicCommonlyViewParam);
        // Reuses the error handler, application, image loader and app manager providers assigned
        // earlier, so it has to stay below them.
        this.publicCommonlyPresenterProvider = DoubleCheck.provider(PublicCommonlyPresenter_Factory.create(bindPublicCommonlyModelProvider, publicCommonlyViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Must come after viewProvider is set; it is the last step because nothing else here
        // depends on the dialog.
        this.provideExitDialogProvider = DoubleCheck.provider(MainModule_ProvideExitDialogFactory.create(viewProvider));
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        // Base presenter first; this call creates MainModel and MainPresenter if they do not yet
        // exist.
        BaseActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        // Fields declared on MainActivity itself follow: the fragment list, the second presenter
        // and the exit dialog.
        MainActivity_MembersInjector.injectMFragmentList(instance, provideListFragmentProvider.get());
        MainActivity_MembersInjector.injectMPublicCommonlyPresenter(instance, publicCommonlyPresenterProvider.get());
        MainActivity_MembersInjector.injectExitDialog(instance, provideExitDialogProvider.get());
        return instance;
    }

    private static final class Builder implements MainComponent.Builder {
        private AppComponent appComponent;

        private MainContract.View view;

        /**
         * Null until publicCommonlyView() runs; build() refuses to continue while it is unset.
         */
        private PublicCommonlyContract.View publicCommonlyView;

        /**
         * Null fails here with NullPointerException; a second call replaces the earlier value.
         */
        @Override
        public Builder view(MainContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder publicCommonlyView(PublicCommonlyContract.View publicCommonlyView) {
            // Rejects null here instead of in build(); a later call replaces the stored view.
            this.publicCommonlyView = Preconditions.checkNotNull(publicCommonlyView);
            return this;
        }

        @Override
        public Builder appComponent(AppComponent appComponent) {
            // Same null rule as the other setters; it may be called before or after them.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Every value is required: a missing one throws IllegalStateException, checked in the order
         * the builder methods are declared.
         */
        @Override
        public MainComponent build() {
            // Checks run as view, publicCommonlyView, appComponent, so with only appComponent set
            // the error names MainContract.View.
            Preconditions.checkBuilderRequirement(view, MainContract.View.class);
            Preconditions.checkBuilderRequirement(publicCommonlyView, PublicCommonlyContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // The constructor takes the AppComponent first, then the two views in the order that
            // initialize expects.
            return new DaggerMainComponent(appComponent, view, publicCommonlyView);
        }
    }
}
