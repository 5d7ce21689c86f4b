/*
 * Produces a SeeLogisticsPresenter on each get(). It asks the model and view providers for the two
 * constructor arguments and builds the presenter through newInstance. It then writes the error
 * handler, application, image loader and app manager through the static setters of
 * SeeLogisticsPresenter_MembersInjector. The factory holds six providers and no other state, so
 * every call repeats the whole sequence, and create() is a static wrapper around the constructor.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.SeeLogisticsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SeeLogisticsPresenter_Factory implements Factory<SeeLogisticsPresenter> {
  private final Provider<SeeLogisticsContract.Model> modelProvider;

  private final Provider<SeeLogisticsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SeeLogisticsPresenter_Factory(Provider<SeeLogisticsContract.Model> modelProvider,
      Provider<SeeLogisticsContract.View> rootViewProvider,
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
  public SeeLogisticsPresenter get() {
    // The model is fetched first, then the view. If either provider throws, no presenter is built.
    SeeLogisticsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection follows construction, so during the constructor these four fields have not
    // yet been set by this factory.
    SeeLogisticsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SeeLogisticsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SeeLogisticsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SeeLogisticsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SeeLogisticsPresenter_Factory create(
      Provider<SeeLogisticsContract.Model> modelProvider,
      Provider<SeeLogisticsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SeeLogisticsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SeeLogisticsPresenter newInstance(SeeLogisticsContract.Model model,
      SeeLogisticsContract.View rootView) {
    // Calling this on its own skips the four field setters, leaving those fields as the
    // constructor left them.
    return new SeeLogisticsPresenter(model, rootView);
  }
}
