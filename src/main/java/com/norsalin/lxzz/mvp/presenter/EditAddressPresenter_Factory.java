/*
 * Builds EditAddressPresenter objects through the Dagger Factory interface. The constructor is
 * given a model and a view. The four framework fields are then set by the static setters of
 * EditAddressPresenter_MembersInjector. Every get() call reads all six providers once more and
 * creates a new presenter with new, so repeated calls give separate objects and this factory
 * stores none.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.EditAddressContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditAddressPresenter_Factory implements Factory<EditAddressPresenter> {
  /**
   * Only providers are kept, so no dependency is resolved before get() runs.
   */
  private final Provider<EditAddressContract.Model> modelProvider;

  private final Provider<EditAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EditAddressPresenter_Factory(Provider<EditAddressContract.Model> modelProvider,
      Provider<EditAddressContract.View> rootViewProvider,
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
  public EditAddressPresenter get() {
    // The EditAddressPresenter constructor runs before this path assigns the four framework
    // fields, so it must not use them, and any value it places there is overwritten next.
    EditAddressPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Order of assignment: error handler, application, image loader, app manager. Null results
    // from providers are stored without a check.
    EditAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EditAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EditAddressPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    EditAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry whose only job is passing the six providers to the constructor.
   */
  public static EditAddressPresenter_Factory create(
      Provider<EditAddressContract.Model> modelProvider,
      Provider<EditAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new EditAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter from model and view and leaves the four injected fields alone.
   */
  public static EditAddressPresenter newInstance(EditAddressContract.Model model,
      EditAddressContract.View rootView) {
    return new EditAddressPresenter(model, rootView);
  }
}
