/*
 * Fills the two injected fields of MyInfoPageActivity from Dagger providers. injectMembers takes
 * one instance from each provider and hands mPresenter to the base activity's injector.
 * mPublicCommonlyPresenter is assigned directly, which is why that field must be visible to this
 * class.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.MyInfoPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInfoPageActivity_MembersInjector implements MembersInjector<MyInfoPageActivity> {
  private final Provider<MyInfoPresenter> mPresenterProvider;

  private final Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider;

  public MyInfoPageActivity_MembersInjector(
      Provider<MyInfoPresenter> mPresenterProvider,
      Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPublicCommonlyPresenterProvider = mPublicCommonlyPresenterProvider;
  }

  public static MembersInjector<MyInfoPageActivity> create(
      Provider<MyInfoPresenter> mPresenterProvider,
      Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider) {
    return new MyInfoPageActivity_MembersInjector(
        mPresenterProvider, mPublicCommonlyPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoPageActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends only
    // on how each provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPublicCommonlyPresenter(instance, mPublicCommonlyPresenterProvider.get());
  }

  public static void injectMPublicCommonlyPresenter(
      MyInfoPageActivity instance, PublicCommonlyPresenter mPublicCommonlyPresenter) {
    instance.mPublicCommonlyPresenter = mPublicCommonlyPresenter;
  }
}
