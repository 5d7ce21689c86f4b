/*
 * Supplies PublicCommonlyModel instances to Dagger. get() calls the constructor with the
 * repository manager from its provider, then assigns mGson and mApplication through
 * PublicCommonlyModel_MembersInjector's static setters. create bundles the three providers into a
 * factory, and newInstance offers constructor-only creation.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicCommonlyModel_Factory implements Factory<PublicCommonlyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicCommonlyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicCommonlyModel get() {
    // A fresh model is made per get() call. The fields can only be assigned once the object
    // exists, hence construct first, then inject.
    PublicCommonlyModel instance = new PublicCommonlyModel(repositoryManagerProvider.get());
    PublicCommonlyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicCommonlyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicCommonlyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicCommonlyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model's mGson and mApplication stay null until
   * something injects them.
   */
  public static PublicCommonlyModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicCommonlyModel(repositoryManager);
  }
}
