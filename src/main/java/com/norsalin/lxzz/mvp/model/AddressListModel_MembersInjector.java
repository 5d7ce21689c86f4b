/*
 * Injects Gson and Application into an existing AddressListModel. injectMembers reads one value
 * from each Provider and passes it to the matching static setter, and the factory calls those same
 * setters directly. Because the fields have package access, the setters work only from within the
 * model package.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListModel_MembersInjector implements MembersInjector<AddressListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressListModel instance) {
    // Gson is set before Application, but neither setter depends on the other, so their order does
    // not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddressListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
