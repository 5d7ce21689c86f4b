/*
 * Makes SeeLogisticsModel objects for Dagger: get() runs the constructor with the repository
 * manager, then injects Gson and Application through SeeLogisticsModel_MembersInjector. create
 * wraps the three providers, and newInstance is available for constructor-only creation.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeLogisticsModel_Factory implements Factory<SeeLogisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeeLogisticsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SeeLogisticsModel get() {
    // A new model is made on each call. The fields are injected after construction, so they are
    // still null while the constructor runs.
    SeeLogisticsModel instance = new SeeLogisticsModel(repositoryManagerProvider.get());
    SeeLogisticsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SeeLogisticsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SeeLogisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SeeLogisticsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication set to null, because only the constructor runs.
   */
  public static SeeLogisticsModel newInstance(IRepositoryManager repositoryManager) {
    return new SeeLogisticsModel(repositoryManager);
  }
}
