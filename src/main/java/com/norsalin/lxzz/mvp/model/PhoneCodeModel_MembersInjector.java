/*
 * Fills the two injected fields of an existing PhoneCodeModel. injectMembers takes one value from
 * each provider and passes it to the static setters, which PhoneCodeModel_Factory also invokes
 * directly. The fields are package-private, so this class must share PhoneCodeModel's package.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneCodeModel_MembersInjector implements MembersInjector<PhoneCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhoneCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PhoneCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PhoneCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PhoneCodeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as is; passing null leaves mGson null.
   */
  public static void injectMGson(PhoneCodeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PhoneCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
