/*
 * Member injection for MyFragment. create wraps a single MyPresenter provider, and each
 * injectMembers call takes a fresh get() from it. The result is stored in the presenter field
 * MyFragment inherits from BaseFragment, through BaseFragment_MembersInjector.
 */
package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.MyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter on a MyFragment from the provider, through the BaseFragment field setter.
 */
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<MyPresenter> mPresenterProvider;

  public MyFragment_MembersInjector(Provider<MyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<MyPresenter> mPresenterProvider) {
    return new MyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
