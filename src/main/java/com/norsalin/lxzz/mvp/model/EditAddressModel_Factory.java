/*
 * Creates EditAddressModel objects. get() pulls an IRepositoryManager, a Gson and an Application
 * from the three stored providers, builds the model with the first, and assigns the other two
 * through EditAddressModel_MembersInjector. The static create() wraps providers into a factory,
 * while newInstance() skips field injection entirely.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressModel_Factory implements Factory<EditAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditAddressModel get() {
    // Construction comes first because the injector writes into fields of an existing object. Each
    // get() yields a separate model.
    EditAddressModel instance = new EditAddressModel(repositoryManagerProvider.get());
    EditAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has null mGson and mApplication until something injects them.
   */
  public static EditAddressModel newInstance(IRepositoryManager repositoryManager) {
    return new EditAddressModel(repositoryManager);
  }
}
