/*
 * Creates AdvertisementModel instances by passing the repository manager from its Provider to the
 * constructor, then setting Gson and Application through AdvertisementModel_MembersInjector's
 * static setters. Every call to get yields a new object. newInstance offers construction alone,
 * and the model it returns keeps both injected fields null.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementModel_Factory implements Factory<AdvertisementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdvertisementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdvertisementModel get() {
    AdvertisementModel instance = new AdvertisementModel(repositoryManagerProvider.get());
    // The constructor has already returned at this point, so the setters can write straight into
    // the instance's fields.
    AdvertisementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdvertisementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AdvertisementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdvertisementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AdvertisementModel newInstance(IRepositoryManager repositoryManager) {
    return new AdvertisementModel(repositoryManager);
  }
}
