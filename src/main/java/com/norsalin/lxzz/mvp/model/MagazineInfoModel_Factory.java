/*
 * Builds MagazineInfoModel objects for Dagger. get() takes the repository manager from its
 * provider for the constructor, then sets the Gson and Application fields through the static
 * setters of MagazineInfoModel_MembersInjector. Every get() call constructs a new object and calls
 * each of the three providers once.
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
public final class MagazineInfoModel_Factory implements Factory<MagazineInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MagazineInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MagazineInfoModel get() {
    MagazineInfoModel instance = new MagazineInfoModel(repositoryManagerProvider.get());
    // The fields are assigned after construction, so the constructor has already run before these
    // injected values are present.
    MagazineInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MagazineInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  // Only stores the providers. None of them is called until get().
  public static MagazineInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MagazineInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Constructs without field injection, so mGson and mApplication are not set on this path.
  public static MagazineInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new MagazineInfoModel(repositoryManager);
  }
}
