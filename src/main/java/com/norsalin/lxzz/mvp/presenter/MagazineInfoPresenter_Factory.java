/*
 * Builds a MagazineInfoPresenter from six providers. The model and view go to the constructor. The
 * error handler, Application, image loader and AppManager are then set on its fields through
 * MagazineInfoPresenter_MembersInjector. Each get() call asks every provider again and returns a
 * new presenter, and those fields are still unset while the constructor runs.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.MagazineInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MagazineInfoPresenter_Factory implements Factory<MagazineInfoPresenter> {
  private final Provider<MagazineInfoContract.Model> modelProvider;

  private final Provider<MagazineInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MagazineInfoPresenter_Factory(Provider<MagazineInfoContract.Model> modelProvider,
      Provider<MagazineInfoContract.View> rootViewProvider,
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
  public MagazineInfoPresenter get() {
    MagazineInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MagazineInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MagazineInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MagazineInfoPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MagazineInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is asked for a value until get().
   */
  public static MagazineInfoPresenter_Factory create(
      Provider<MagazineInfoContract.Model> modelProvider,
      Provider<MagazineInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MagazineInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so the four injected fields stay null until they
   * are set, for example through the injector's static methods.
   */
  public static MagazineInfoPresenter newInstance(MagazineInfoContract.Model model,
      MagazineInfoContract.View rootView) {
    return new MagazineInfoPresenter(model, rootView);
  }
}
