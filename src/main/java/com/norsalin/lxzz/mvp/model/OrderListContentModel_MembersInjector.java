/*
 * Sets the Gson and Application fields on an OrderListContentModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters.
 * OrderListContentModel_Factory uses the same setters right after construction. The target fields
 * are package-private, so this class must stay in the model's package.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListContentModel_MembersInjector
    implements MembersInjector<OrderListContentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderListContentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderListContentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderListContentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderListContentModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes whatever value is passed, null included, replacing the current one.
   */
  public static void injectMGson(OrderListContentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderListContentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
