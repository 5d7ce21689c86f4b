/*
 * Supplies CommitOrderPresenter objects through the Dagger Factory interface. The presenter is
 * constructed with a model and a view. Afterwards the static setters of
 * CommitOrderPresenter_MembersInjector fill its four framework fields. Each get() call takes a new
 * value from every one of the six providers and builds a new presenter with new, so no instance is
 * kept or reused by this class.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.CommitOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitOrderPresenter_Factory implements Factory<CommitOrderPresenter> {
  /**
   * Values are not taken from these providers until get() is called.
   */
  private final Provider<CommitOrderContract.Model> modelProvider;

  private final Provider<CommitOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CommitOrderPresenter_Factory(Provider<CommitOrderContract.Model> modelProvider,
      Provider<CommitOrderContract.View> rootViewProvider,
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
  public CommitOrderPresenter get() {
    // Because construction precedes injection, the CommitOrderPresenter constructor cannot see the
    // four framework fields set by this path, and anything it writes to them is replaced below.
    CommitOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Assignment runs in the order error handler, application, image loader, app manager. No null
    // check is made on provider results.
    CommitOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CommitOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CommitOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    CommitOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry that forwards the six providers unchanged to the constructor.
   */
  public static CommitOrderPresenter_Factory create(
      Provider<CommitOrderContract.Model> modelProvider,
      Provider<CommitOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new CommitOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter built from model and view alone, with the four injected fields left as the
   * constructor set them.
   */
  public static CommitOrderPresenter newInstance(CommitOrderContract.Model model,
      CommitOrderContract.View rootView) {
    return new CommitOrderPresenter(model, rootView);
  }
}
