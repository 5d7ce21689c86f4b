/*
 * Injects Gson and Application into an existing OrderInfoModel. injectMembers pulls one value from
 * each provider and routes it through the static setters, which OrderInfoModel_Factory also calls
 * directly. Those setters write package-private fields, which requires this class to share
 * OrderInfoModel's package.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoModel_MembersInjector implements MembersInjector<OrderInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument unchecked, so a null here leaves mGson null.
   */
  public static void injectMGson(OrderInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
