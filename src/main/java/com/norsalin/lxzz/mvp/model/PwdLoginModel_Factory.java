/*
 * Produces PwdLoginModel instances for Dagger. get() builds the model from the repository manager
 * provider and then fills mGson and mApplication through PwdLoginModel_MembersInjector. create
 * packs the three providers into a factory, and newInstance gives a constructor-only model.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginModel_Factory implements Factory<PwdLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PwdLoginModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PwdLoginModel get() {
    // Construction precedes field injection because the setters need a live instance. A new model
    // is returned on every get().
    PwdLoginModel instance = new PwdLoginModel(repositoryManagerProvider.get());
    PwdLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PwdLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PwdLoginModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PwdLoginModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication remain null on the returned model.
   */
  public static PwdLoginModel newInstance(IRepositoryManager repositoryManager) {
    return new PwdLoginModel(repositoryManager);
  }
}
