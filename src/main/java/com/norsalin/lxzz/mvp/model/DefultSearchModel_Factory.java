/*
 * Builds DefultSearchModel instances for Dagger. get() takes an IRepositoryManager from its
 * provider and passes it to the constructor, then fills the mGson and mApplication fields through
 * the static setters of DefultSearchModel_MembersInjector. create() only wraps the three
 * providers, and newInstance() runs the constructor alone.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefultSearchModel_Factory implements Factory<DefultSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DefultSearchModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DefultSearchModel get() {
    // The fields are set after construction, so the constructor itself cannot rely on mGson or
    // mApplication. Every get() call builds a new model.
    DefultSearchModel instance = new DefultSearchModel(repositoryManagerProvider.get());
    DefultSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DefultSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DefultSearchModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DefultSearchModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so the caller must inject them if the model needs them.
   */
  public static DefultSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new DefultSearchModel(repositoryManager);
  }
}
