/*
 * Injects AddressListActivity's presenter. create wraps a provider, and each injectMembers call
 * takes one presenter from it and stores it through BaseActivity_MembersInjector.injectMPresenter.
 * Only the presenter is set here.
 */
package com.norsalin.lxzz.mvp.ui.activity.address;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.AddressListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressListPresenter> mPresenterProvider;

  public AddressListActivity_MembersInjector(Provider<AddressListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressListPresenter> mPresenterProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
