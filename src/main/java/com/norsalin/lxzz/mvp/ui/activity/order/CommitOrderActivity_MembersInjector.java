/*
 * Fills the two injected presenter fields of CommitOrderActivity from providers. injectMembers
 * sets the base mPresenter through the base activity's injector first, then mPublicOrderPresenter.
 * Each field gets whatever its provider's get() returns at that moment, so the provider's scope
 * decides whether instances are shared. The static setter writes the field directly, which needs
 * the field to be visible from this package.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.CommitOrderPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitOrderActivity_MembersInjector implements MembersInjector<CommitOrderActivity> {
  private final Provider<CommitOrderPresenter> mPresenterProvider;

  private final Provider<PublicOrderPresenter> mPublicOrderPresenterProvider;

  public CommitOrderActivity_MembersInjector(Provider<CommitOrderPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPublicOrderPresenterProvider = mPublicOrderPresenterProvider;
  }

  public static MembersInjector<CommitOrderActivity> create(
      Provider<CommitOrderPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    return new CommitOrderActivity_MembersInjector(mPresenterProvider, mPublicOrderPresenterProvider);
  }

  @Override
  public void injectMembers(CommitOrderActivity instance) {
    // Each get() call asks its provider for an instance at injection time, base presenter first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPublicOrderPresenter(instance, mPublicOrderPresenterProvider.get());
  }

  /**
   * Writes the field directly; usable on its own to set only this presenter.
   */
  public static void injectMPublicOrderPresenter(CommitOrderActivity instance,
      PublicOrderPresenter mPublicOrderPresenter) {
    instance.mPublicOrderPresenter = mPublicOrderPresenter;
  }
}
