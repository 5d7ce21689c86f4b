/*
 * Builds a fully wired PwdLoginPresenter each time get() is called. The model and view providers
 * feed the constructor. The other four providers feed field setters borrowed from
 * PwdLoginPresenter_MembersInjector, so the two classes share one way of writing those fields.
 * create() and newInstance() are static entry points; newInstance() builds a presenter from its
 * constructor arguments only and sets none of the four fields.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.PwdLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PwdLoginPresenter_Factory implements Factory<PwdLoginPresenter> {
  private final Provider<PwdLoginContract.Model> modelProvider;

  private final Provider<PwdLoginContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PwdLoginPresenter_Factory(Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.View> rootViewProvider,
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
  public PwdLoginPresenter get() {
    // Java evaluates arguments left to right, so the model provider is asked before the view
    // provider. The four fields below are assigned only after the constructor returns, so the
    // constructor cannot rely on this factory having set them.
    PwdLoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PwdLoginPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PwdLoginPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PwdLoginPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    PwdLoginPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each get() creates a new presenter; no instance is cached here.
    return instance;
  }

  public static PwdLoginPresenter_Factory create(
      Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new PwdLoginPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static PwdLoginPresenter newInstance(PwdLoginContract.Model model,
      PwdLoginContract.View rootView) {
    return new PwdLoginPresenter(model, rootView);
  }
}
