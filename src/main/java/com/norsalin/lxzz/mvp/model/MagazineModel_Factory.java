/*
 * Supplies MagazineModel instances to Dagger. get() constructs the model with the repository
 * manager, then fills mGson and mApplication through MagazineModel_MembersInjector's static
 * setters, asking each of the three providers for one value per call. The factory builds a new
 * model on every get(), so keeping a single instance under @FragmentScope is done outside this
 * class.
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
public final class MagazineModel_Factory implements Factory<MagazineModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MagazineModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MagazineModel get() {
    MagazineModel instance = new MagazineModel(repositoryManagerProvider.get());
    // Runs after the constructor, so the constructor's super(repositoryManager) call sees neither
    // injected field.
    MagazineModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MagazineModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MagazineModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MagazineModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Leaves mGson and mApplication null, since no setter runs.
  public static MagazineModel newInstance(IRepositoryManager repositoryManager) {
    return new MagazineModel(repositoryManager);
  }
}
