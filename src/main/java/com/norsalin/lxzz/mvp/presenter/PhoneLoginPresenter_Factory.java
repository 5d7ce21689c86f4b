/*
 * Supplies PhoneLoginPresenter objects to Dagger by calling the presenter's constructor with the
 * PhoneLoginContract model and view. It then assigns the error handler, application, image loader
 * and app manager fields through PhoneLoginPresenter_MembersInjector. Six providers are captured
 * at construction, and each get() asks every one of them once, producing a new presenter per call.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.PhoneLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  private final Provider<PhoneLoginContract.Model> modelProvider;

  private final Provider<PhoneLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PhoneLoginPresenter_Factory(Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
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
  public PhoneLoginPresenter get() {
    // Model and view are resolved in that order and passed to the constructor before anything
    // else. If either provider throws, no presenter is returned and no field injection happens.
    PhoneLoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These four setters run after the constructor has returned, so the constructor sees the
    // fields as not yet injected.
    PhoneLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PhoneLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that returns a new factory. Holding on to its result does not cache
   * presenters, since get() still constructs one per call.
   */
  public static PhoneLoginPresenter_Factory create(
      Provider<PhoneLoginContract.Model> modelProvider,
      Provider<PhoneLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PhoneLoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PhoneLoginPresenter newInstance(PhoneLoginContract.Model model,
      PhoneLoginContract.View rootView) {
    return new PhoneLoginPresenter(model, rootView);
  }
}
