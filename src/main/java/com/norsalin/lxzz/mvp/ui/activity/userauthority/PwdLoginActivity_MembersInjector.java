/*
 * Dagger-style member injection for the password login screen. It mirrors the phone login injector
 * with a PwdLoginPresenter as the base presenter. The constructor only stores the three providers,
 * and nothing is fetched until injectMembers runs. Each run takes one get() from every provider.
 * The base presenter is routed through BaseActivity_MembersInjector, and the user-authority and
 * common presenters are assigned by the static helpers.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.PwdLoginPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;
import com.norsalin.lxzz.mvp.presenter.UserauthorityModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three presenter fields of a PwdLoginActivity from their providers each time
 * injectMembers runs.
 */
@SuppressWarnings("unused")
public final class PwdLoginActivity_MembersInjector
    implements MembersInjector<PwdLoginActivity> {
  /**
   * Typed to PwdLoginPresenter, so the presenter passed to the generic BaseActivity helper must
   * match the P the activity declares.
   */
  private final Provider<PwdLoginPresenter> mPresenterProvider;

  private final Provider<UserauthorityModelPresenter> mUserauthorityModelPresenterProvider;

  private final Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider;

  public PwdLoginActivity_MembersInjector(
      Provider<PwdLoginPresenter> mPresenterProvider,
      Provider<UserauthorityModelPresenter> mUserauthorityModelPresenterProvider,
      Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserauthorityModelPresenterProvider = mUserauthorityModelPresenterProvider;
    this.mPublicCommonlyPresenterProvider = mPublicCommonlyPresenterProvider;
  }

  public static MembersInjector<PwdLoginActivity> create(
      Provider<PwdLoginPresenter> mPresenterProvider,
      Provider<UserauthorityModelPresenter> mUserauthorityModelPresenterProvider,
      Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider) {
    return new PwdLoginActivity_MembersInjector(mPresenterProvider, mUserauthorityModelPresenterProvider, mPublicCommonlyPresenterProvider);
  }

  @Override
  public void injectMembers(PwdLoginActivity instance) {
    // A provider that throws stops injection at that point, so the fields after it keep their
    // previous values.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMUserauthorityModelPresenter(instance, mUserauthorityModelPresenterProvider.get());
    injectMPublicCommonlyPresenter(instance, mPublicCommonlyPresenterProvider.get());
  }

  public static void injectMUserauthorityModelPresenter(
      PwdLoginActivity instance, UserauthorityModelPresenter mUserauthorityModelPresenter) {
    instance.mUserauthorityModelPresenter = mUserauthorityModelPresenter;
  }

  /**
   * Writes the field with no null check. Calling it again replaces the presenter stored earlier.
   */
  public static void injectMPublicCommonlyPresenter(
      PwdLoginActivity instance, PublicCommonlyPresenter mPublicCommonlyPresenter) {
    instance.mPublicCommonlyPresenter = mPublicCommonlyPresenter;
  }
}
