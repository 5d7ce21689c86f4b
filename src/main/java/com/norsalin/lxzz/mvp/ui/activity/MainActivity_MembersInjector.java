/*
 * Fills a MainActivity's injected fields from the providers given at construction. Each
 * injectMembers call takes one object from each provider and assigns it, in this order: the
 * presenter through the base-activity injector, then the fragment list, the shared presenter and
 * the exit dialog.
 */
package com.norsalin.lxzz.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment;
import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.mvp.presenter.MainPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicCommonlyPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is asked again on every injectMembers call. Whether it returns a shared object
   * or a new one depends on how it was bound.
   */
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<List<BaseFragment>> mFragmentListProvider;

  private final Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider;

  private final Provider<BasePopupView> exitDialogProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<List<BaseFragment>> mFragmentListProvider,
      Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider,
      Provider<BasePopupView> exitDialogProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mFragmentListProvider = mFragmentListProvider;
    this.mPublicCommonlyPresenterProvider = mPublicCommonlyPresenterProvider;
    this.exitDialogProvider = exitDialogProvider;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<List<BaseFragment>> mFragmentListProvider,
      Provider<PublicCommonlyPresenter> mPublicCommonlyPresenterProvider,
      Provider<BasePopupView> exitDialogProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mFragmentListProvider, mPublicCommonlyPresenterProvider, exitDialogProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter field belongs to the base activity, so its own injector sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMFragmentList(instance, mFragmentListProvider.get());
    injectMPublicCommonlyPresenter(instance, mPublicCommonlyPresenterProvider.get());
    injectExitDialog(instance, exitDialogProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity's injected fields cannot be private.
   */
  public static void injectMFragmentList(MainActivity instance,
      List<BaseFragment> mFragmentList) {
    instance.mFragmentList = mFragmentList;
  }

  public static void injectMPublicCommonlyPresenter(MainActivity instance,
      PublicCommonlyPresenter mPublicCommonlyPresenter) {
    instance.mPublicCommonlyPresenter = mPublicCommonlyPresenter;
  }

  public static void injectExitDialog(MainActivity instance, BasePopupView exitDialog) {
    instance.exitDialog = exitDialog;
  }
}
