/*
 * Produces PublicCommonlyPresenter instances for Dagger in two steps. It constructs the presenter
 * with the PublicCommonlyContract model and view. It then fills the error handler, application,
 * image loader and app manager fields using the static setters of
 * PublicCommonlyPresenter_MembersInjector. Providers are stored once, and each get() resolves all
 * six and returns a newly created presenter.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.PublicCommonlyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicCommonlyPresenter_Factory implements Factory<PublicCommonlyPresenter> {
  /**
   * Only the model and view reach the constructor; the other four providers are used for field
   * injection afterwards.
   */
  private final Provider<PublicCommonlyContract.Model> modelProvider;

  private final Provider<PublicCommonlyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicCommonlyPresenter_Factory(Provider<PublicCommonlyContract.Model> modelProvider,
      Provider<PublicCommonlyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PublicCommonlyPresenter get() {
    // Because construction comes before field injection, the constructor cannot use the error
    // handler, application, image loader or app manager as set by this factory.
    PublicCommonlyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PublicCommonlyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublicCommonlyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublicCommonlyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PublicCommonlyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The presenter is fully injected at this point. The factory keeps no reference to it, so each
    // call yields a distinct object.
    return instance;
  }

  public static PublicCommonlyPresenter_Factory create(
      Provider<PublicCommonlyContract.Model> modelProvider,
      Provider<PublicCommonlyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PublicCommonlyPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructor step alone, without field injection; the result needs the four fields set
   * separately.
   */
  public static PublicCommonlyPresenter newInstance(PublicCommonlyContract.Model model,
      PublicCommonlyContract.View rootView) {
    return new PublicCommonlyPresenter(model, rootView);
  }
}
