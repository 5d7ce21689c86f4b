/*
 * Fills the two @Inject fields of an already built MagazineModel. injectMembers() pulls one Gson
 * and one Application from the providers and passes them to the static setters, which
 * MagazineModel_Factory.get() also calls directly.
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
public final class MagazineModel_MembersInjector implements MembersInjector<MagazineModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MagazineModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MagazineModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MagazineModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MagazineModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain field write with no check. It compiles because mGson has package access in
  // MagazineModel.
  public static void injectMGson(MagazineModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  // Same as injectMGson: passing null leaves mApplication null.
  public static void injectMApplication(MagazineModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
