/*
 * Gives a MagazineInfoActivity its presenter. It holds a single provider that is asked for a value
 * every time injectMembers runs.
 */
package com.norsalin.lxzz.mvp.ui.activity.magazine;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.MagazineInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a MagazineInfoActivity from the provider, through the BaseActivity field setter.
 */
public final class MagazineInfoActivity_MembersInjector implements MembersInjector<MagazineInfoActivity> {
  private final Provider<MagazineInfoPresenter> mPresenterProvider;

  public MagazineInfoActivity_MembersInjector(Provider<MagazineInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MagazineInfoActivity> create(
      Provider<MagazineInfoPresenter> mPresenterProvider) {
    return new MagazineInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MagazineInfoActivity instance) {
    // Delegates to the shared base-class setter, so the field written is the one declared on the
    // base activity. This injector adds no fields of its own.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
