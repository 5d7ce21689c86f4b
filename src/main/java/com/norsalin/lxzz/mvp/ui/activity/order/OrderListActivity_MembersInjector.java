/*
 * Fills OrderListActivity's injected fields from two Dagger providers. injectMembers sets the base
 * presenter through BaseActivity_MembersInjector and then stores the public-order presenter
 * directly in the activity's field. Each injection calls get() on both providers, so whether
 * instances are shared depends on their scope.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.OrderListPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<OrderListPresenter> mPresenterProvider;

  private final Provider<PublicOrderPresenter> mPublicOrderPresenterProvider;

  public OrderListActivity_MembersInjector(
      Provider<OrderListPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPublicOrderPresenterProvider = mPublicOrderPresenterProvider;
  }

  public static MembersInjector<OrderListActivity> create(
      Provider<OrderListPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    return new OrderListActivity_MembersInjector(mPresenterProvider, mPublicOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // The base presenter is injected first, then the PublicOrderPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPublicOrderPresenter(instance, mPublicOrderPresenterProvider.get());
  }

  /**
   * Static so the single field can be set without building an injector; it needs the field to be
   * non-private, which is why mPublicOrderPresenter is public.
   */
  public static void injectMPublicOrderPresenter(OrderListActivity instance,
      PublicOrderPresenter mPublicOrderPresenter) {
    instance.mPublicOrderPresenter = mPublicOrderPresenter;
  }
}
