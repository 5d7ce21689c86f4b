/*
 * Supplies OrderListContentModel objects to the injection graph. get constructs the model with a
 * repository manager from its provider, then sets mGson and mApplication via
 * OrderListContentModel_MembersInjector. create only bundles the three providers into a factory,
 * and newInstance bypasses field injection entirely.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListContentModel_Factory implements Factory<OrderListContentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderListContentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderListContentModel get() {
    // A new OrderListContentModel per call. Field injection has to follow construction, so the
    // constructor never sees mGson or mApplication.
    OrderListContentModel instance = new OrderListContentModel(repositoryManagerProvider.get());
    OrderListContentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderListContentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderListContentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderListContentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves both injected fields null; callers must inject them separately if the model's code
   * needs them.
   */
  public static OrderListContentModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderListContentModel(repositoryManager);
  }
}
