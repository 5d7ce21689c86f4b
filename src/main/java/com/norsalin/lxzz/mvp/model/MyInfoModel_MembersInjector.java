/*
 * Sets mGson and mApplication on a MyInfoModel that already exists. injectMembers() pulls one
 * value from each stored provider and passes it to the static setters, which MyInfoModel_Factory
 * also calls after construction.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyInfoModel_MembersInjector implements MembersInjector<MyInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MyInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MyInfoModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MyInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MyInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes directly into a package-visible field with no check, so null is stored as it is.
  public static void injectMGson(MyInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // A second call replaces the earlier Application reference.
  public static void injectMApplication(MyInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
