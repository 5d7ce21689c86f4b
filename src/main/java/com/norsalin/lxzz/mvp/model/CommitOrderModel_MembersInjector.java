/*
 * Completes a CommitOrderModel by assigning its Gson and Application fields. injectMembers pulls
 * one value from each stored Provider and passes it to the matching static setter, and
 * CommitOrderModel_Factory calls those same setters directly. Since the target fields have package
 * access, this injector has to live in the model's package.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitOrderModel_MembersInjector implements MembersInjector<CommitOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommitOrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommitOrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommitOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommitOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Each call overwrites whatever mGson held before, so injecting twice keeps only the last value.
   */
  public static void injectMGson(CommitOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommitOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
