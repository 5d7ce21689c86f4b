/*
 * Supplies HomeFragment with its presenter: injectMembers asks the stored provider for a
 * HomePresenter on each call and hands it to BaseFragment_MembersInjector, which writes the
 * mPresenter field. The field must be filled before setLocation, onLoadMore or onRefresh use
 * mPresenter.
 */
package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
