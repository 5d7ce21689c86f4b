/*
 * Sets UserauthorityModelModel's Gson and Application fields by direct assignment, which needs
 * those fields to be package-private and this class to be in the same package. injectMembers takes
 * the values from its two providers, while the static setters take values the caller already
 * holds; the factory uses the static setters.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserauthorityModelModel_MembersInjector implements MembersInjector<UserauthorityModelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserauthorityModelModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserauthorityModelModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserauthorityModelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserauthorityModelModel instance) {
    // Each provider is asked once per call, so a repeated call overwrites both fields with fresh
    // provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so the factory can set the field with a value it already holds.
   */
  public static void injectMGson(UserauthorityModelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the argument as is, null included; nothing is checked.
   */
  public static void injectMApplication(UserauthorityModelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
