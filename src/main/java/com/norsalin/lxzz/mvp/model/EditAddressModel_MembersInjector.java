/*
 * Fills mGson and mApplication on an EditAddressModel that already exists. injectMembers() draws
 * one value from each provider and passes it to the static setters, which EditAddressModel_Factory
 * also uses after constructing a model.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressModel_MembersInjector implements MembersInjector<EditAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditAddressModel instance) {
    // Gson is set before the Application, and neither setter depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a plain field assignment with no check, so a null argument leaves the field null.
   */
  public static void injectMGson(EditAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
