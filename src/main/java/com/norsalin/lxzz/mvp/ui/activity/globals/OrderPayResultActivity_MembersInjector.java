/*
 * Fills OrderPayResultActivity's injected fields. injectMembers takes a value from each provider,
 * sets the base presenter through the base activity's injector, then sets the public order
 * presenter through injectMPublicOrderPresenter.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.OrderPayResultPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayResultActivity_MembersInjector implements MembersInjector<OrderPayResultActivity> {
  private final Provider<OrderPayResultPresenter> mPresenterProvider;

  private final Provider<PublicOrderPresenter> mPublicOrderPresenterProvider;

  public OrderPayResultActivity_MembersInjector(Provider<OrderPayResultPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPublicOrderPresenterProvider = mPublicOrderPresenterProvider;
  }

  /**
   * Only wraps the two providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<OrderPayResultActivity> create(
      Provider<OrderPayResultPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    return new OrderPayResultActivity_MembersInjector(mPresenterProvider, mPublicOrderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayResultActivity instance) {
    // The base presenter is set first, then the public order presenter; each provider's get() runs
    // once for each activity injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPublicOrderPresenter(instance, mPublicOrderPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why the activity declares it public.
   */
  public static void injectMPublicOrderPresenter(OrderPayResultActivity instance,
      PublicOrderPresenter mPublicOrderPresenter) {
    instance.mPublicOrderPresenter = mPublicOrderPresenter;
  }
}
