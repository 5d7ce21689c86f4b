/*
 * Injects the Gson and Application fields into an OrderPayResultModel that already exists.
 * injectMembers reads one value from each provider and forwards it to the static setters.
 * OrderPayResultModel_Factory calls the same setters right after construction. The fields written
 * are package-private, which ties this class to the model's package.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayResultModel_MembersInjector
    implements MembersInjector<OrderPayResultModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderPayResultModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderPayResultModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderPayResultModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderPayResultModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the given value directly, null included, overwriting any previous value.
   */
  public static void injectMGson(OrderPayResultModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderPayResultModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
