/*
 * Constructs a MessagePagePresenter on every get call. The model and view are resolved from their
 * providers and passed to the constructor. Four further fields are then filled via the static
 * methods of MessagePagePresenter_MembersInjector. get returns the presenter only after all four
 * are set. newInstance is the construction step alone, without that injection.
 */
package com.norsalin.lxzz.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.norsalin.lxzz.mvp.contract.MessagePageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePagePresenter_Factory implements Factory<MessagePagePresenter> {
  /**
   * These providers stay unresolved until get. Each is called once for each presenter built,
   * giving six lookups per instance.
   */
  private final Provider<MessagePageContract.Model> modelProvider;

  private final Provider<MessagePageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MessagePagePresenter_Factory(Provider<MessagePageContract.Model> modelProvider,
      Provider<MessagePageContract.View> rootViewProvider,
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
  public MessagePagePresenter get() {
    // Java evaluates the model argument before the view argument. The injected fields are set only
    // after the constructor has returned, so the constructor cannot read them.
    MessagePagePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MessagePagePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MessagePagePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MessagePagePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MessagePagePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the six providers, in constructor order, and calls none of them. Nothing is
   * resolved until get runs.
   */
  public static MessagePagePresenter_Factory create(
      Provider<MessagePageContract.Model> modelProvider,
      Provider<MessagePageContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new MessagePagePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Leaves the error handler, application, image loader and app manager unset. A direct caller
   * must inject them, for example with MessagePagePresenter_MembersInjector.
   */
  public static MessagePagePresenter newInstance(MessagePageContract.Model model,
      MessagePageContract.View rootView) {
    return new MessagePagePresenter(model, rootView);
  }
}
