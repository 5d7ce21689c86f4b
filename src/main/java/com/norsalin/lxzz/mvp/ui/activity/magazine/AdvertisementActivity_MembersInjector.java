/*
 * Supplies an AdvertisementActivity with its presenter during injection. The injector's only state
 * is the one provider, which is read again on each injectMembers call.
 */
package com.norsalin.lxzz.mvp.ui.activity.magazine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.AdvertisementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a AdvertisementActivity from the provider, through the BaseActivity field setter.
 */
public final class AdvertisementActivity_MembersInjector implements MembersInjector<AdvertisementActivity> {
  private final Provider<AdvertisementPresenter> mPresenterProvider;

  public AdvertisementActivity_MembersInjector(Provider<AdvertisementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvertisementActivity> create(
      Provider<AdvertisementPresenter> mPresenterProvider) {
    return new AdvertisementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvertisementActivity instance) {
    // The value goes into the field declared by the base activity class, so this class holds no
    // setter of its own for it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
