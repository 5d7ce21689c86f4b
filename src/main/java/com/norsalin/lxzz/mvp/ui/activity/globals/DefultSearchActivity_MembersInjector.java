/*
 * Injects two presenters into a DefultSearchActivity. The main one goes through the setter in
 * BaseActivity_MembersInjector for the base class field. A PublicOrderPresenter goes into a field
 * of the activity itself. Both providers are read on every injectMembers call.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.DefultSearchPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DefultSearchActivity_MembersInjector implements MembersInjector<DefultSearchActivity> {
  private final Provider<DefultSearchPresenter> mPresenterProvider;

  /**
   * This second presenter is separate from the base class presenter, and its provider is
   * independent of mPresenterProvider.
   */
  private final Provider<PublicOrderPresenter> mPublicOrderPresenterProvider;

  public DefultSearchActivity_MembersInjector(
      Provider<DefultSearchPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPublicOrderPresenterProvider = mPublicOrderPresenterProvider;
  }

  public static MembersInjector<DefultSearchActivity> create(
      Provider<DefultSearchPresenter> mPresenterProvider,
      Provider<PublicOrderPresenter> mPublicOrderPresenterProvider) {
    return new DefultSearchActivity_MembersInjector(mPresenterProvider, mPublicOrderPresenterProvider);
  }

  @Override
  public void injectMembers(DefultSearchActivity instance) {
    // The base presenter is set first. If its provider throws, mPublicOrderPresenter is not
    // assigned.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMPublicOrderPresenter(instance, mPublicOrderPresenterProvider.get());
  }

  public static void injectMPublicOrderPresenter(DefultSearchActivity instance,
      PublicOrderPresenter mPublicOrderPresenter) {
    // Stored without checks, null included.
    instance.mPublicOrderPresenter = mPublicOrderPresenter;
  }
}
