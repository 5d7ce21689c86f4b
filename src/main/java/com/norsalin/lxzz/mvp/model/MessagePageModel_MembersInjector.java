/*
 * Injects the Gson and Application fields into a MessagePageModel that already exists.
 * injectMembers() reads each provider once and routes the values through the static setters, which
 * MessagePageModel_Factory.get() also uses directly.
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
public final class MessagePageModel_MembersInjector implements MembersInjector<MessagePageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessagePageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MessagePageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessagePageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MessagePageModel instance) {
    // Gson is set first, then Application. The setters are independent, so swapping them changes
    // nothing.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // Writes the package-visible field as given, with no null check.
  public static void injectMGson(MessagePageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MessagePageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
