/*
 * Supplies an OrderListContentFragment's presenter: each injectMembers call takes an instance from
 * the provider and stores it in the base fragment's mPresenter field.
 */
package com.norsalin.lxzz.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.norsalin.lxzz.mvp.presenter.OrderListContentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListContentFragment_MembersInjector implements MembersInjector<OrderListContentFragment> {
    private final Provider<OrderListContentPresenter> mPresenterProvider;

    public OrderListContentFragment_MembersInjector(Provider<OrderListContentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Wraps the given provider, and that same provider serves every later injection.
     */
    public static MembersInjector<OrderListContentFragment> create(Provider<OrderListContentPresenter> mPresenterProvider) {
        return new OrderListContentFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderListContentFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
