/*
 * Sets SettingPwdActivity's presenter. create wraps a Provider of SettingPwdPresenter, and each
 * injectMembers call asks that provider for a presenter and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.SettingPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SettingPwdActivity_MembersInjector implements MembersInjector<SettingPwdActivity> {
  /**
   * Kept for the life of the injector and read again on every injection.
   */
  private final Provider<SettingPwdPresenter> mPresenterProvider;

  public SettingPwdActivity_MembersInjector(Provider<SettingPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingPwdActivity> create(
      Provider<SettingPwdPresenter> mPresenterProvider) {
    return new SettingPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
