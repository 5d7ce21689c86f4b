/*
 * Assembles CommitOrderModel objects: the repository manager Provider feeds the constructor, and
 * the Gson and Application Providers feed CommitOrderModel_MembersInjector's static setters
 * afterwards. create wraps the three Providers in a new factory, and get builds a new model on
 * each call. newInstance calls only the constructor and leaves both fields unset.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitOrderModel_Factory implements Factory<CommitOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommitOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommitOrderModel get() {
    CommitOrderModel instance = new CommitOrderModel(repositoryManagerProvider.get());
    // These setters run only after construction, so neither injected field is available inside
    // CommitOrderModel's constructor.
    CommitOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommitOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommitOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommitOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommitOrderModel newInstance(IRepositoryManager repositoryManager) {
    return new CommitOrderModel(repositoryManager);
  }
}
