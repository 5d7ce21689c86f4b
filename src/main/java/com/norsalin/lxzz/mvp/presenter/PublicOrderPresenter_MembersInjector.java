/*
 * Fills four framework collaborators into a PublicOrderPresenter that already exists, by writing
 * its fields directly. The four providers are captured once, at construction. Each injectMembers
 * call asks every provider for a fresh value and hands it to the matching static setter, so the
 * presenter gets whatever the providers yield at that moment. The static setters can also be
 * called on their own with values already in hand.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PublicOrderPresenter_MembersInjector implements MembersInjector<PublicOrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PublicOrderPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PublicOrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PublicOrderPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PublicOrderPresenter instance) {
    // Values are fetched and stored in a fixed order: error handler, application, image loader,
    // app manager. If one provider throws, the fields set before it stay set and the rest keep
    // their previous values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PublicOrderPresenter instance,
      RxErrorHandler mErrorHandler) {
    // There is no null check, so a null argument is stored as is. This direct write only compiles
    // because the presenter field is not private and can be reached from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PublicOrderPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(PublicOrderPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(PublicOrderPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
