/*
 * Creates a MagazinePresenter on each get call. The model and view are taken from their providers
 * and passed to the constructor. The error handler, application, image loader and app manager are
 * then set through MagazinePresenter_MembersInjector's static methods. The presenter is returned
 * only after all four are in place. newInstance performs only the construction step.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.MagazineContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MagazinePresenter_Factory implements Factory<MagazinePresenter> {
  /**
   * Stored unresolved. get calls each of these six providers once for every presenter it builds.
   */
  private final Provider<MagazineContract.Model> modelProvider;

  private final Provider<MagazineContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MagazinePresenter_Factory(Provider<MagazineContract.Model> modelProvider,
      Provider<MagazineContract.View> rootViewProvider,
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
  public MagazinePresenter get() {
    // Arguments are evaluated left to right, so the model is fetched before the view. Field
    // injection follows the constructor, so the constructor body does not see the four injected
    // fields.
    MagazinePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MagazinePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MagazinePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MagazinePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MagazinePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers and calls none of them. No dependency is resolved until get is called.
   */
  public static MagazinePresenter_Factory create(
      Provider<MagazineContract.Model> modelProvider,
      Provider<MagazineContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MagazinePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The four injectable fields are left unset here. A caller that uses this directly must fill
   * them, for example with MagazinePresenter_MembersInjector.
   */
  public static MagazinePresenter newInstance(MagazineContract.Model model,
      MagazineContract.View rootView) {
    return new MagazinePresenter(model, rootView);
  }
}
