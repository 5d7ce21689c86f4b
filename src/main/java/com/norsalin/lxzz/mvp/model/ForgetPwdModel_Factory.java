/*
 * Supplies ForgetPwdModel objects. get() builds one from the provided IRepositoryManager and then
 * sets mGson and mApplication via ForgetPwdModel_MembersInjector. create() packages the three
 * providers into a factory, and newInstance() returns a model whose injected fields are still
 * null.
 */
package com.norsalin.lxzz.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdModel_Factory implements Factory<ForgetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ForgetPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPwdModel get() {
    // Each get() call asks every provider again and builds a fresh model. The fields are assigned
    // only once the constructor has returned.
    ForgetPwdModel instance = new ForgetPwdModel(repositoryManagerProvider.get());
    ForgetPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ForgetPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ForgetPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ForgetPwdModel(repositoryManager);
  }
}
