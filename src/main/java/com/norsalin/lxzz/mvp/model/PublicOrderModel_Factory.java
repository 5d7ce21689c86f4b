/*
 * Creates PublicOrderModel objects for Dagger by running the constructor with the provided
 * repository manager, then injecting Gson and Application through
 * PublicOrderModel_MembersInjector. The static create builds the factory from three providers, and
 * newInstance is the constructor alone.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicOrderModel_Factory implements Factory<PublicOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublicOrderModel get() {
    // Each get() yields a new model and reads each provider once. The injected fields are set only
    // after construction, so the constructor cannot use them.
    PublicOrderModel instance = new PublicOrderModel(repositoryManagerProvider.get());
    PublicOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublicOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PublicOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublicOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, since only the repository manager is supplied.
   */
  public static PublicOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new PublicOrderModel(repositoryManager);
  }
}
