/*
 * Builds PublicOrderPresenter objects for Dagger. The PublicOrderContract model and view go to the
 * presenter's constructor. The error handler, application, image loader and app manager are then
 * set through the static setters of PublicOrderPresenter_MembersInjector. Each get() queries every
 * stored provider once and returns a new presenter.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicOrderPresenter_Factory implements Factory<PublicOrderPresenter> {
  /**
   * The model and view providers feed the constructor; the four after them serve field injection.
   */
  private final Provider<PublicOrderContract.Model> modelProvider;

  private final Provider<PublicOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicOrderPresenter_Factory(Provider<PublicOrderContract.Model> modelProvider,
      Provider<PublicOrderContract.View> rootViewProvider,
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
  public PublicOrderPresenter get() {
    // The model is resolved before the view, and both before the four field providers; a failure
    // here aborts get() before any field is set.
    PublicOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PublicOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PublicOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PublicOrderPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    // The app manager is set last, so until this line returns the presenter is only partly
    // injected.
    PublicOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PublicOrderPresenter_Factory create(
      Provider<PublicOrderContract.Model> modelProvider,
      Provider<PublicOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PublicOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Does the constructor step only, so a presenter made this way lacks the four injected fields.
   */
  public static PublicOrderPresenter newInstance(PublicOrderContract.Model model,
      PublicOrderContract.View rootView) {
    return new PublicOrderPresenter(model, rootView);
  }
}
