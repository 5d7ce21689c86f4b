/*
 * Supplies SettingPwdModel instances to the settings-password component, which wraps this factory
 * in DoubleCheck so that get() runs once per component. Each get() asks all three providers once:
 * first the repository manager for the constructor, then Gson and Application for
 * SettingPwdModel_MembersInjector's static setters.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SettingPwdModel on every get(): constructor injection first, then mGson and
 * mApplication from their providers.
 */
public final class SettingPwdModel_Factory implements Factory<SettingPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SettingPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none of them is asked for a value until get().
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SettingPwdModel get() {
    // The fields are injected after construction, so the constructor must not depend on them.
    SettingPwdModel instance = new SettingPwdModel(repositoryManagerProvider.get());
    // Runs after the constructor; the two setters only assign one field each, so their order does
    // not matter.
    SettingPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SettingPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor.
   */
  public static SettingPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SettingPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor only, so mGson and mApplication stay null unless a caller sets them.
   */
  public static SettingPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new SettingPwdModel(repositoryManager);
  }
}
