/*
 * Hands out a new OrderListContentPresenter on each get(). The model and view providers feed its
 * constructor. Afterwards the error handler, application, image loader and app manager are drawn
 * from their providers and set through OrderListContentPresenter_MembersInjector's static setters.
 * Six final provider references are the factory's whole state, so presenters from different get()
 * calls share only objects the providers return.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.OrderListContentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderListContentPresenter_Factory implements Factory<OrderListContentPresenter> {
  private final Provider<OrderListContentContract.Model> modelProvider;

  private final Provider<OrderListContentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers unresolved until get(). A null provider is accepted here and surfaces as a
   * NullPointerException only when get() calls it.
   */
  public OrderListContentPresenter_Factory(Provider<OrderListContentContract.Model> modelProvider,
      Provider<OrderListContentContract.View> rootViewProvider,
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
  public OrderListContentPresenter get() {
    // Left-to-right evaluation resolves the model before the view. Since the four framework fields
    // are written only after construction, the presenter's constructor sees them unset and must
    // not use them.
    OrderListContentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderListContentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    OrderListContentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    OrderListContentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    OrderListContentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Produces the same factory as the constructor. No provider is called here.
   */
  public static OrderListContentPresenter_Factory create(
      Provider<OrderListContentContract.Model> modelProvider,
      Provider<OrderListContentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new OrderListContentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter without any field injection. A caller using this directly has to set
   * the error handler, application, image loader and app manager itself.
   */
  public static OrderListContentPresenter newInstance(OrderListContentContract.Model model,
      OrderListContentContract.View rootView) {
    return new OrderListContentPresenter(model, rootView);
  }
}
