/*
 * Fills the two injected presenter fields of OrderInfoActivity from providers, in the same way as
 * the commit order injector. injectMembers sets the base mPresenter through the base activity's
 * injector, then mPublicOrderPresenter. Each field gets the value its provider returns at that
 * moment. The static setter writes the field directly, so the field must be visible from this
 * package.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.OrderInfoPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoActivity_MembersInjector implements MembersInjector<OrderInfoActivity> {
  private final Provider<OrderInfoPresenter> mPresenterProvider;

  private final Provider<PublicOrderPresenter> mPublicOrderPresenterProvider;

  public OrderInfoActivity_MembersInjector(Provider<OrderInfoPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPublicOrderPresenterProvider = mPublicOrderPresenterProvider;
  }

  public static MembersInjector<OrderInfoActivity> create(
      Provider<OrderInfoPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    return new OrderInfoActivity_MembersInjector(mPresenterProvider, mPublicOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInfoActivity instance) {
    // Base presenter first, then the shared order presenter, each taken from its provider at
    // injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPublicOrderPresenter(instance, mPublicOrderPresenterProvider.get());
  }

  /**
   * Writes the field directly; usable on its own to set only this presenter.
   */
  public static void injectMPublicOrderPresenter(OrderInfoActivity instance,
      PublicOrderPresenter mPublicOrderPresenter) {
    instance.mPublicOrderPresenter = mPublicOrderPresenter;
  }
}
