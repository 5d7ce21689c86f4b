/*
 * Produces AddressListModel objects by running the constructor with the repository manager
 * Provider's value, then setting Gson and Application through AddressListModel_MembersInjector's
 * static setters. The static create method only wraps the three Providers in a new factory.
 * newInstance skips field injection, so only the constructor dependency is set on the model it
 * returns.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressListModel get() {
    // Each call to get builds a separate AddressListModel; this factory keeps no instance between
    // calls.
    AddressListModel instance = new AddressListModel(repositoryManagerProvider.get());
    // Field injection has to follow construction, because the setters need the instance that the
    // constructor produced.
    AddressListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddressListModel newInstance(IRepositoryManager repositoryManager) {
    return new AddressListModel(repositoryManager);
  }
}
