/*
 * Supplies MagazineFragment with its presenter: injectMembers asks the stored provider for a
 * MagazinePresenter on each call and hands it to BaseFragment_MembersInjector to write mPresenter.
 * initData calls mPresenter at once, so injection has to finish before it runs.
 */
package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.MagazinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MagazineFragment_MembersInjector implements MembersInjector<MagazineFragment> {
  private final Provider<MagazinePresenter> mPresenterProvider;

  public MagazineFragment_MembersInjector(Provider<MagazinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MagazineFragment> create(
      Provider<MagazinePresenter> mPresenterProvider) {
    return new MagazineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MagazineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
