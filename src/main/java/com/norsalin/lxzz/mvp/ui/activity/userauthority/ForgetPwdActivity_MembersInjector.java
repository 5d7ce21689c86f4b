/*
 * Fills the injectable fields of a ForgetPwdActivity from three providers that are captured at
 * construction or through create. The base presenter goes through BaseActivity_MembersInjector,
 * and the two extra presenters are written straight into package-visible fields of the activity.
 * Each injectMembers call asks every provider for a fresh value, so whether instances are shared
 * between calls depends on how those providers are scoped. The static inject methods let a caller
 * set one field without building the injector.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.ForgetPwdPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ForgetPwdActivity_MembersInjector
    implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPwdPresenter> mPresenterProvider;

  private final Provider<UserauthorityModelPresenter> mUserauthorityModelPresenterProvider;

  private final Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider;

  public ForgetPwdActivity_MembersInjector(
      Provider<ForgetPwdPresenter> mPresenterProvider,
      Provider<UserauthorityModelPresenter> mUserauthorityModelPresenterProvider,
      Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserauthorityModelPresenterProvider = mUserauthorityModelPresenterProvider;
    this.mPublicCommonlyPresenterProvider = mPublicCommonlyPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(
      Provider<ForgetPwdPresenter> mPresenterProvider,
      Provider<UserauthorityModelPresenter> mUserauthorityModelPresenterProvider,
      Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider, mUserauthorityModelPresenterProvider, mPublicCommonlyPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    // The fields are set in order: base presenter, user-authority presenter, then common
    // presenter. If a provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserauthorityModelPresenter(instance, mUserauthorityModelPresenterProvider.get());
    injectMPublicCommonlyPresenter(instance, mPublicCommonlyPresenterProvider.get());
  }

  public static void injectMUserauthorityModelPresenter(
      ForgetPwdActivity instance, UserauthorityModelPresenter mUserauthorityModelPresenter) {
    // A direct field write works only because this class sits in the same package as the
    // activity's non-private field.
    instance.mUserauthorityModelPresenter = mUserauthorityModelPresenter;
  }

  public static void injectMPublicCommonlyPresenter(
      ForgetPwdActivity instance, PublicCommonlyPresenter mPublicCommonlyPresenter) {
    instance.mPublicCommonlyPresenter = mPublicCommonlyPresenter;
  }
}
