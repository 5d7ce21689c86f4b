/*
 * Writes Gson and Application into an AdvertisementModel after it is built. injectMembers fetches
 * each value from its Provider and hands it to a static setter, and the factory reuses those
 * setters instead of creating an injector. The setters assign package-visible fields, so this
 * class must share the model's package.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdvertisementModel_MembersInjector implements MembersInjector<AdvertisementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdvertisementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AdvertisementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AdvertisementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AdvertisementModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly without a null check, so a Provider that yields null leaves mGson
   * null.
   */
  public static void injectMGson(AdvertisementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AdvertisementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
