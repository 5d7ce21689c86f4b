/*
 * Dagger members injector for MessagePageActivity. It keeps a Provider of MessagePagePresenter,
 * and each time injectMembers runs it gets a presenter from that provider and sets it as the
 * activity's mPresenter through BaseActivity_MembersInjector.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.MessagePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagePageActivity_MembersInjector implements MembersInjector<MessagePageActivity> {
  private final Provider<MessagePagePresenter> mPresenterProvider;

  public MessagePageActivity_MembersInjector(Provider<MessagePagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessagePageActivity> create(
      Provider<MessagePagePresenter> mPresenterProvider) {
    return new MessagePageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessagePageActivity instance) {
    // This runs from the component's inject call in setupActivityComponent; initData's call on
    // mPresenter needs it to have run first.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
