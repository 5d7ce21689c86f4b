/*
 * Produces AddressListPresenter objects through the Dagger Factory interface in two steps. First
 * the constructor receives a model and a view. Then the static setters of
 * AddressListPresenter_MembersInjector assign the four framework fields. Every get() call asks
 * each of the six providers for a value and constructs a fresh presenter with new, so two calls
 * never return the same object from this class.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.AddressListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  /**
   * Providers are stored rather than their values, so resolution is deferred to each get() call.
   */
  private final Provider<AddressListContract.Model> modelProvider;

  private final Provider<AddressListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddressListPresenter_Factory(Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View> rootViewProvider,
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
  public AddressListPresenter get() {
    // Construction comes first, so inside the AddressListPresenter constructor the four injected
    // fields are not yet set by this path. Anything the constructor assigns to them is replaced
    // just below.
    AddressListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The order is fixed: error handler, application, image loader, then app manager. Each value
    // is stored without a null check.
    AddressListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddressListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddressListPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AddressListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry that passes the six providers straight to the constructor and does nothing else.
   */
  public static AddressListPresenter_Factory create(
      Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddressListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a bare presenter from model and view, leaving the four injected fields untouched.
   */
  public static AddressListPresenter newInstance(AddressListContract.Model model,
      AddressListContract.View rootView) {
    return new AddressListPresenter(model, rootView);
  }
}
