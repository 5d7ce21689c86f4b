/*
 * Builds OrderPayResultPresenter objects for Dagger in two stages: constructor injection of the
 * contract's model and view, then field injection of the error handler, application, image loader
 * and app manager. get() returns a new presenter on every call. It reuses the static setters of
 * OrderPayResultPresenter_MembersInjector, so both injection paths set the fields the same way.
 * The six providers are stored once and queried on each get().
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.OrderPayResultContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPayResultPresenter_Factory implements Factory<OrderPayResultPresenter> {
  private final Provider<OrderPayResultContract.Model> modelProvider;

  private final Provider<OrderPayResultContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderPayResultPresenter_Factory(Provider<OrderPayResultContract.Model> modelProvider,
      Provider<OrderPayResultContract.View> rootViewProvider,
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
  public OrderPayResultPresenter get() {
    // The model is fetched before the view, and the presenter is constructed before any of the
    // four fields below are set, so its constructor cannot rely on this factory having injected
    // them.
    OrderPayResultPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderPayResultPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderPayResultPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderPayResultPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderPayResultPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // The returned object is not cached here; any reuse across calls has to come from a scope
    // applied outside this factory.
    return instance;
  }

  public static OrderPayResultPresenter_Factory create(
      Provider<OrderPayResultContract.Model> modelProvider,
      Provider<OrderPayResultContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderPayResultPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Performs only the constructor step and leaves the four fields unset, so callers using it
   * directly must inject those fields separately.
   */
  public static OrderPayResultPresenter newInstance(OrderPayResultContract.Model model,
      OrderPayResultContract.View rootView) {
    return new OrderPayResultPresenter(model, rootView);
  }
}
