/*
 * Returns a newly assembled SettingPwdPresenter from every get() call. The model and view
 * providers supply the constructor arguments through newInstance. After that, four static setters
 * from SettingPwdPresenter_MembersInjector write the error handler, application, image loader and
 * app manager into the object. The six providers are the factory's only state, set once by either
 * the constructor or create().
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.SettingPwdContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPwdPresenter_Factory implements Factory<SettingPwdPresenter> {
  private final Provider<SettingPwdContract.Model> modelProvider;

  private final Provider<SettingPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SettingPwdPresenter_Factory(Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.View> rootViewProvider,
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
  public SettingPwdPresenter get() {
    // Arguments are evaluated left to right, so the model is fetched before the view.
    SettingPwdPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These assignments come after construction, so the constructor runs without them. If any
    // provider throws here, get() throws and returns nothing.
    SettingPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SettingPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SettingPwdPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    SettingPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SettingPwdPresenter_Factory create(
      Provider<SettingPwdContract.Model> modelProvider,
      Provider<SettingPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new SettingPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static SettingPwdPresenter newInstance(SettingPwdContract.Model model,
      SettingPwdContract.View rootView) {
    // Used on its own, this yields a presenter whose four injected fields are left as the
    // constructor set them.
    return new SettingPwdPresenter(model, rootView);
  }
}
