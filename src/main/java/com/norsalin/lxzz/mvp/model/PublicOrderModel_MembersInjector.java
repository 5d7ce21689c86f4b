/*
 * Injects Gson and Application into an already built PublicOrderModel. injectMembers reads both
 * providers and calls the two static setters, which PublicOrderModel_Factory also calls right
 * after construction.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicOrderModel_MembersInjector implements MembersInjector<PublicOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublicOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PublicOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PublicOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PublicOrderModel instance) {
    // Repeated calls overwrite the fields with whatever the providers return at that time, for
    // example after onDestroy has set them to null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PublicOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PublicOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
