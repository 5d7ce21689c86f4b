/*
 * Constructs a new OrderListPresenter whenever get() is called. The model and view go into the
 * constructor. The error handler, application, image loader and app manager are then resolved and
 * assigned through OrderListPresenter_MembersInjector's static setters. Beyond six final provider
 * references the factory keeps no state, so each presenter is independent apart from objects the
 * providers share.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.OrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<OrderListContract.Model> modelProvider;

  private final Provider<OrderListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Records the providers without calling them; resolution happens once per provider per get()
   * call. A null provider is not rejected and fails only when get() uses it.
   */
  public OrderListPresenter_Factory(Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> rootViewProvider,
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
  public OrderListPresenter get() {
    // The model is resolved before the view. The four injected fields are set only after the
    // constructor finishes, so OrderListPresenter's constructor cannot depend on them.
    OrderListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor. It resolves nothing.
   */
  public static OrderListPresenter_Factory create(
      Provider<OrderListContract.Model> modelProvider,
      Provider<OrderListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves all four injected fields unassigned. Only get() fills them, so a presenter made here
   * needs them set separately.
   */
  public static OrderListPresenter newInstance(OrderListContract.Model model,
      OrderListContract.View rootView) {
    return new OrderListPresenter(model, rootView);
  }
}
