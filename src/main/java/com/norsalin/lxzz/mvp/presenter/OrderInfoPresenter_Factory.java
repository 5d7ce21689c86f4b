/*
 * Returns a brand-new OrderInfoPresenter from each get() call. The model and view are passed to
 * the constructor. The error handler, application, image loader and app manager are then fetched
 * from their providers and assigned through OrderInfoPresenter_MembersInjector's static setters.
 * The factory's only state is six final provider references, so successive presenters share only
 * what the providers return.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.OrderInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderInfoPresenter_Factory implements Factory<OrderInfoPresenter> {
  private final Provider<OrderInfoContract.Model> modelProvider;

  private final Provider<OrderInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Saves the six providers without resolving any; each is called once per get(). A null provider
   * is not checked and fails only at that point.
   */
  public OrderInfoPresenter_Factory(Provider<OrderInfoContract.Model> modelProvider,
      Provider<OrderInfoContract.View> rootViewProvider,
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
  public OrderInfoPresenter get() {
    // The model provider is resolved before the view provider. All four injected fields stay unset
    // until the constructor has returned, so OrderInfoPresenter's constructor must not read them.
    OrderInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor directly. Providers are resolved only in get().
   */
  public static OrderInfoPresenter_Factory create(
      Provider<OrderInfoContract.Model> modelProvider,
      Provider<OrderInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone. The caller is responsible for the four fields
   * the factory would otherwise inject.
   */
  public static OrderInfoPresenter newInstance(OrderInfoContract.Model model,
      OrderInfoContract.View rootView) {
    return new OrderInfoPresenter(model, rootView);
  }
}
