package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts the MessagePresenter into MessageFragment's inherited mPresenter field; the fragment's
 * mPresenter calls rely on this having run.
 */
public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    // A presenter is taken from the provider for each injection and set through BaseFragment's
    // setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
