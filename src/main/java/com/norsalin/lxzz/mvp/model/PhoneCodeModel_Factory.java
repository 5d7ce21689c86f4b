/*
 * Creates PhoneCodeModel objects for dependency injection. get gives the constructor a repository
 * manager from its provider, then sets mGson and mApplication through
 * PhoneCodeModel_MembersInjector's static setters. create simply stores the providers, and
 * newInstance constructs without field injection.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneCodeModel_Factory implements Factory<PhoneCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhoneCodeModel get() {
    // A fresh PhoneCodeModel is built on every call. Its fields are assigned only after the
    // constructor returns, so they are null during construction.
    PhoneCodeModel instance = new PhoneCodeModel(repositoryManagerProvider.get());
    PhoneCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhoneCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhoneCodeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneCodeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until they are injected separately.
   */
  public static PhoneCodeModel newInstance(IRepositoryManager repositoryManager) {
    return new PhoneCodeModel(repositoryManager);
  }
}
