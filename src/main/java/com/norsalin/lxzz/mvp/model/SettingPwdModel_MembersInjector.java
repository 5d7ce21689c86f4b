/*
 * Sets SettingPwdModel's two injected fields by direct assignment, which works only because those
 * fields are package-private and this class is in the same package. injectMembers fills an
 * existing instance from the providers, while the static setters take values that are already in
 * hand; the factory uses the static setters.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingPwdModel_MembersInjector implements MembersInjector<SettingPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SettingPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SettingPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SettingPwdModel instance) {
    // Asks each provider once per call, so calling injectMembers again replaces both fields with
    // whatever the providers return then.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can set the field with a value it already holds.
   */
  public static void injectMGson(SettingPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the argument as given, including null; there is no check here.
   */
  public static void injectMApplication(SettingPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
