/*
 * Populates the two injected fields of an existing OrderListModel. injectMembers fetches one value
 * per provider and passes it to the static setters, which OrderListModel_Factory also calls
 * directly after construction. Because the fields are package-private, this class has to be in the
 * same package as OrderListModel.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListModel_MembersInjector implements MembersInjector<OrderListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * No validation; a null argument simply leaves the field null.
   */
  public static void injectMGson(OrderListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
