/*
 * Factory that supplies the exit popup by delegating to MainModule.provideExitDialog with a view
 * taken from the given provider. get() does no caching of its own, and each call asks the provider
 * for the view and builds a new popup. The static create and provideExitDialog methods let a
 * caller either keep a factory or call the provider directly.
 */
package com.norsalin.lxzz.di.module;

import com.lxj.xpopup.core.BasePopupView;
import com.norsalin.lxzz.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory} implementation for {@link MainModule#provideExitDialog(MainContract.View)}.
 *
 */
public final class MainModule_ProvideExitDialogFactory implements Factory<BasePopupView> {
  /**
   * The view is read from here only when get() runs, not when the factory is built.
   */
  private final Provider<MainContract.View> viewProvider;

  public MainModule_ProvideExitDialogFactory(Provider<MainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public BasePopupView get() {
    // A new popup on every call. Any reuse has to come from a wrapper that applies the scope.
    return provideExitDialog(viewProvider.get());
  }

  public static MainModule_ProvideExitDialogFactory create(
      Provider<MainContract.View> viewProvider) {
    // Creates a fresh factory per call. It holds only the given provider.
    return new MainModule_ProvideExitDialogFactory(viewProvider);
  }

  public static BasePopupView provideExitDialog(MainContract.View view) {
    // A null from MainModule becomes a NullPointerException with this message, so a broken
    // provider fails right here.
    return Preconditions.checkNotNull(
        MainModule.provideExitDialog(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
