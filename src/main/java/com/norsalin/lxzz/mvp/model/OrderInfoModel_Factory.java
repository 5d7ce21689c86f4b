/*
 * Creates OrderInfoModel objects for dependency injection. get passes the repository manager from
 * its provider into the constructor, then fills mGson and mApplication through
 * OrderInfoModel_MembersInjector's static setters. create merely stores the three providers in a
 * new factory.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderInfoModel_Factory implements Factory<OrderInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderInfoModel get() {
    // Every call builds a fresh OrderInfoModel. Fields are injected only once the constructor has
    // returned, so the constructor cannot use them.
    OrderInfoModel instance = new OrderInfoModel(repositoryManagerProvider.get());
    OrderInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only runs the constructor; mGson and mApplication remain null unless set afterwards, for
   * example through OrderInfoModel_MembersInjector.
   */
  public static OrderInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderInfoModel(repositoryManager);
  }
}
