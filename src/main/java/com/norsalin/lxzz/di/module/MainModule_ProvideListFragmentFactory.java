/*
 * Factory that returns MainModule's fragment list. It has no dependencies, so a single shared
 * instance serves every caller. get() calls the module method each time, building a new list of
 * four new fragments per call.
 */
package com.norsalin.lxzz.di.module;

import com.jess.arms.base.BaseFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * A {@link dagger.internal.Factory} implementation for {@link MainModule#provideListFragment()}.
 *
 */
public final class MainModule_ProvideListFragmentFactory implements Factory<List<BaseFragment>> {
  /**
   * One stateless instance is enough because the factory needs no providers.
   */
  private static final MainModule_ProvideListFragmentFactory INSTANCE = new MainModule_ProvideListFragmentFactory();

  @Override
  public List<BaseFragment> get() {
    // No caching here, so each call creates a new list and four new fragments.
    return provideListFragment();
  }

  public static MainModule_ProvideListFragmentFactory create() {
    // Always returns the same shared instance.
    return INSTANCE;
  }

  public static List<BaseFragment> provideListFragment() {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        MainModule.provideListFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
