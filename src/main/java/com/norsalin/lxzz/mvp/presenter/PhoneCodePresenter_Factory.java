/*
 * Creates PhoneCodePresenter instances for Dagger. It takes the model and view from their
 * providers and passes them to the presenter's constructor. It then sets the error handler,
 * application, image loader and app manager through the static setters of
 * PhoneCodePresenter_MembersInjector. Every get() builds a fresh presenter and queries all six
 * providers once.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.PhoneCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneCodePresenter_Factory implements Factory<PhoneCodePresenter> {
  /**
   * Model and view are constructor arguments; the remaining four providers feed field injection
   * after construction.
   */
  private final Provider<PhoneCodeContract.Model> modelProvider;

  private final Provider<PhoneCodeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneCodePresenter_Factory(Provider<PhoneCodeContract.Model> modelProvider,
      Provider<PhoneCodeContract.View> rootViewProvider,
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
  public PhoneCodePresenter get() {
    // Construction happens first, so inside the PhoneCodePresenter constructor the four injected
    // fields have not yet been set by this factory. Work that needs them has to wait until after
    // get() returns.
    PhoneCodePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PhoneCodePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhoneCodePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhoneCodePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhoneCodePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PhoneCodePresenter_Factory create(
      Provider<PhoneCodeContract.Model> modelProvider,
      Provider<PhoneCodeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PhoneCodePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor step, so a presenter made here lacks the four injected fields until
   * something else sets them.
   */
  public static PhoneCodePresenter newInstance(PhoneCodeContract.Model model,
      PhoneCodeContract.View rootView) {
    return new PhoneCodePresenter(model, rootView);
  }
}
