/*
 * Makes MessagePageModel objects for the Dagger graph. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields with MessagePageModel_MembersInjector's
 * static setters. Each get() therefore calls all three providers once and returns a new object, so
 * keeping one instance per activity scope happens outside this class.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePageModel_Factory implements Factory<MessagePageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MessagePageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MessagePageModel get() {
    MessagePageModel instance = new MessagePageModel(repositoryManagerProvider.get());
    // Injection follows construction, so the constructor body sees neither field set.
    MessagePageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MessagePageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MessagePageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MessagePageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, so mGson and mApplication remain null.
  public static MessagePageModel newInstance(IRepositoryManager repositoryManager) {
    return new MessagePageModel(repositoryManager);
  }
}
