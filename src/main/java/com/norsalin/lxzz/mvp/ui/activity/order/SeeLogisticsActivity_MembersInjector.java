/*
 * Supplies SeeLogisticsActivity with its presenter. It holds a presenter provider, and
 * injectMembers takes one instance from it and stores it in the activity's mPresenter through the
 * base activity's injector.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.SeeLogisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeeLogisticsActivity_MembersInjector implements MembersInjector<SeeLogisticsActivity> {
  private final Provider<SeeLogisticsPresenter> mPresenterProvider;

  public SeeLogisticsActivity_MembersInjector(Provider<SeeLogisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeeLogisticsActivity> create(
      Provider<SeeLogisticsPresenter> mPresenterProvider) {
    return new SeeLogisticsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SeeLogisticsActivity instance) {
    // Calls get() on every injection, so the provider's scoping decides whether repeated
    // injections share one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
