/*
 * Supplies UserauthorityModelModel instances. Each get() asks each of the three providers once:
 * the repository manager for the constructor, then Gson and Application for
 * UserauthorityModelModel_MembersInjector's static setters. Any caching is up to whoever wraps
 * this factory.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new UserauthorityModelModel on every get(): constructor injection first, then mGson and
 * mApplication from their providers.
 */
public final class UserauthorityModelModel_Factory implements Factory<UserauthorityModelModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserauthorityModelModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The providers are only stored here; no value is requested before get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserauthorityModelModel get() {
    // The fields are injected after construction, so the constructor must not depend on them.
    UserauthorityModelModel instance = new UserauthorityModelModel(repositoryManagerProvider.get());
    // Both setters run after construction; each assigns one field, so swapping the two lines
    // changes nothing.
    UserauthorityModelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserauthorityModelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor.
   */
  public static UserauthorityModelModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserauthorityModelModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor; the instance it returns has mGson and mApplication still null.
   */
  public static UserauthorityModelModel newInstance(IRepositoryManager repositoryManager) {
    return new UserauthorityModelModel(repositoryManager);
  }
}
