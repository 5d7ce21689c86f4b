/*
 * Builds OrderPayResultModel objects for the injection graph. get constructs the model with a
 * repository manager taken from its provider, then sets mGson and mApplication using
 * OrderPayResultModel_MembersInjector's static setters. create only wraps the three providers.
 * newInstance runs the constructor alone and does no field injection.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayResultModel_Factory implements Factory<OrderPayResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderPayResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderPayResultModel get() {
    // Each call returns a separate new instance. Field injection happens strictly after
    // construction, so the constructor cannot depend on either field.
    OrderPayResultModel instance = new OrderPayResultModel(repositoryManagerProvider.get());
    OrderPayResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderPayResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderPayResultModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderPayResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null; set them separately if the
   * model's code needs them.
   */
  public static OrderPayResultModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderPayResultModel(repositoryManager);
  }
}
