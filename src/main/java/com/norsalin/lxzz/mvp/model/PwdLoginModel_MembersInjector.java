/*
 * Assigns Gson and Application to an existing PwdLoginModel. injectMembers asks each stored
 * provider for one value and routes it through the static setters injectMGson and
 * injectMApplication, which PwdLoginModel_Factory also calls directly.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PwdLoginModel_MembersInjector implements MembersInjector<PwdLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PwdLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PwdLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PwdLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PwdLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into a package-private field, which compiles only because this class shares
   * PwdLoginModel's package.
   */
  public static void injectMGson(PwdLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PwdLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
