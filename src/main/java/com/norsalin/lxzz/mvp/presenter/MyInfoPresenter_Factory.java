/*
 * Produces a new MyInfoPresenter each time get() is called. It constructs the presenter from the
 * model and view providers, then pushes the error handler, application, image loader and app
 * manager into it through MyInfoPresenter_MembersInjector's static setters, in that order. Apart
 * from the six final provider references it holds no state, so results of separate get() calls are
 * independent except for objects the providers themselves share.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.MyInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final Provider<MyInfoContract.Model> modelProvider;

  private final Provider<MyInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores each provider as given and calls none of them, so dependencies are resolved lazily,
   * once per get() call.
   */
  public MyInfoPresenter_Factory(Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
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
  public MyInfoPresenter get() {
    // The view provider is called after the model provider because of Java's left-to-right
    // argument evaluation. Field injection comes only after the constructor returns, so code in
    // MyInfoPresenter's constructor would still see the four injected fields unset.
    MyInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MyInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MyInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MyInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static shortcut for the constructor. It does no resolution of its own.
   */
  public static MyInfoPresenter_Factory create(
      Provider<MyInfoContract.Model> modelProvider,
      Provider<MyInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MyInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely. A presenter made only through this method has none of
   * mErrorHandler, mApplication, mImageLoader or mAppManager set by this code.
   */
  public static MyInfoPresenter newInstance(MyInfoContract.Model model,
      MyInfoContract.View rootView) {
    return new MyInfoPresenter(model, rootView);
  }
}
