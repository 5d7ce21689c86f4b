/*
 * Sets the two field dependencies of an existing DefultSearchModel. injectMembers() takes one
 * value from each stored provider and hands it to the static injectMGson and injectMApplication
 * setters, which the factory also calls directly.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefultSearchModel_MembersInjector implements MembersInjector<DefultSearchModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DefultSearchModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DefultSearchModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DefultSearchModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes straight into the package-visible fields, so it must run after the constructor. A
   * second call overwrites both fields with fresh provider values.
   */
  @Override
  public void injectMembers(DefultSearchModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DefultSearchModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DefultSearchModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
