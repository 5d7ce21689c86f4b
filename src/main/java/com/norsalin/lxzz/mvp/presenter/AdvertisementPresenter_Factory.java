/*
 * Creates AdvertisementPresenter objects through the Dagger Factory interface. A presenter is
 * first built from a model and a view. Then the four framework fields are filled by the static
 * setters of AdvertisementPresenter_MembersInjector. All six providers are read on each get() call
 * and the presenter is made with new, so each call yields a distinct object and this class holds
 * no cached instance.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.AdvertisementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AdvertisementPresenter_Factory implements Factory<AdvertisementPresenter> {
  /**
   * Holding providers instead of values means nothing is resolved until get() is called.
   */
  private final Provider<AdvertisementContract.Model> modelProvider;

  private final Provider<AdvertisementContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AdvertisementPresenter_Factory(Provider<AdvertisementContract.Model> modelProvider,
      Provider<AdvertisementContract.View> rootViewProvider,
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
  public AdvertisementPresenter get() {
    // The constructor finishes before the four framework fields are assigned here, so code inside
    // it must not depend on them, and any value it sets on them is overwritten.
    AdvertisementPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Setting order is error handler, application, image loader, app manager. Null values from
    // providers pass through unchecked.
    AdvertisementPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AdvertisementPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AdvertisementPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AdvertisementPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry that simply hands the six providers to the constructor.
   */
  public static AdvertisementPresenter_Factory create(
      Provider<AdvertisementContract.Model> modelProvider,
      Provider<AdvertisementContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AdvertisementPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Makes a presenter from model and view only; the four injected fields are not set by this
   * method.
   */
  public static AdvertisementPresenter newInstance(AdvertisementContract.Model model,
      AdvertisementContract.View rootView) {
    return new AdvertisementPresenter(model, rootView);
  }
}
