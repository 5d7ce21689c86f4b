/*
 * A Dagger Factory that builds the presenter. get() calls the constructor with the model and view
 * from their providers, then sets the four field dependencies through the members injector's
 * static setters. Each get() call asks every provider again, so whether those objects are shared
 * depends on the providers.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.UserauthorityModelContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one Provider per dependency: two for constructor arguments and four for injected fields.
 */
public final class UserauthorityModelPresenter_Factory implements Factory<UserauthorityModelPresenter> {
  private final Provider<UserauthorityModelContract.Model> modelProvider;

  private final Provider<UserauthorityModelContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserauthorityModelPresenter_Factory(
      Provider<UserauthorityModelContract.Model> modelProvider,
      Provider<UserauthorityModelContract.View> rootViewProvider,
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
  public UserauthorityModelPresenter get() {
    // Fields are injected only after the constructor returns, so they are still null while the
    // constructor runs; the constructor only passes the model and view to super.
    UserauthorityModelPresenter instance = new UserauthorityModelPresenter(modelProvider.get(), rootViewProvider.get());
    UserauthorityModelPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserauthorityModelPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserauthorityModelPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    UserauthorityModelPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the six providers in a factory, which a component can hold and
   * call get() on.
   */
  public static UserauthorityModelPresenter_Factory create(
      Provider<UserauthorityModelContract.Model> modelProvider,
      Provider<UserauthorityModelContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new UserauthorityModelPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four injected fields stay null until
   * injectMembers or the static setters are called.
   */
  public static UserauthorityModelPresenter newInstance(UserauthorityModelContract.Model model,
      UserauthorityModelContract.View rootView) {
    return new UserauthorityModelPresenter(model, rootView);
  }
}
