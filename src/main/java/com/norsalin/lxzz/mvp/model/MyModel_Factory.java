/*
 * Builds MyModel objects for dependency injection. get takes a repository manager from its
 * provider for the constructor, then sets mGson and mApplication through the static setters of
 * MyModel_MembersInjector. create only wraps the three providers. newInstance only calls the
 * constructor, so both injected fields stay null on that path.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyModel_Factory implements Factory<MyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MyModel get() {
    // Each call creates a new MyModel. The fields are set only after construction, so nothing in
    // the constructor can rely on mGson or mApplication.
    MyModel instance = new MyModel(repositoryManagerProvider.get());
    MyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MyModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; a caller using this must set the two fields itself, for example through
   * MyModel_MembersInjector.
   */
  public static MyModel newInstance(IRepositoryManager repositoryManager) {
    return new MyModel(repositoryManager);
  }
}
