/*
 * Dagger factory that builds a DefultSearchPresenter. It first calls the constructor with the
 * model and view, then fills the four field-injected members through the static methods of
 * DefultSearchPresenter_MembersInjector. Every get() call pulls fresh values from the providers
 * and returns a new instance. Any scoping is handled by whoever wraps this factory.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.DefultSearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DefultSearchPresenter_Factory implements Factory<DefultSearchPresenter> {
  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs.
   */
  private final Provider<DefultSearchContract.Model> modelProvider;

  private final Provider<DefultSearchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DefultSearchPresenter_Factory(Provider<DefultSearchContract.Model> modelProvider,
      Provider<DefultSearchContract.View> rootViewProvider,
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
  public DefultSearchPresenter get() {
    // Constructor arguments come first and fields are assigned afterwards. Because of this, the
    // injected fields are still null while the presenter's constructor runs.
    DefultSearchPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    DefultSearchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DefultSearchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DefultSearchPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    DefultSearchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the six providers. No provider is read until get() is
   * called.
   */
  public static DefultSearchPresenter_Factory create(
      Provider<DefultSearchContract.Model> modelProvider,
      Provider<DefultSearchContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new DefultSearchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor. A presenter made this way has no error handler, application, image
   * loader or app manager until they are injected separately.
   */
  public static DefultSearchPresenter newInstance(DefultSearchContract.Model model,
      DefultSearchContract.View rootView) {
    return new DefultSearchPresenter(model, rootView);
  }
}
