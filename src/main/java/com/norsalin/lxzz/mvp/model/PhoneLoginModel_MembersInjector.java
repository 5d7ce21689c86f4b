/*
 * Fills the Gson and Application fields of an existing PhoneLoginModel. injectMembers pulls one
 * value from each held provider and passes it to the two static setters. The factory also calls
 * those setters directly after construction.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginModel_MembersInjector implements MembersInjector<PhoneLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneLoginModel instance) {
    // Both providers are asked for a value on every call. The order here, Gson then Application,
    // matches the factory's get().
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(PhoneLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhoneLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
