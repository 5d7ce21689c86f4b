/*
 * Injects Gson and Application into an existing SeeLogisticsModel. injectMembers draws one value
 * from each provider and passes it to the static setters, which SeeLogisticsModel_Factory also
 * uses after construction.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeLogisticsModel_MembersInjector implements MembersInjector<SeeLogisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SeeLogisticsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SeeLogisticsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SeeLogisticsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SeeLogisticsModel instance) {
    // Provider values are read on every call, and Gson is set before Application, the same order
    // the factory uses.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SeeLogisticsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SeeLogisticsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
