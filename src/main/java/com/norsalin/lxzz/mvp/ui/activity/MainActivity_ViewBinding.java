/*
 * Binds MainActivity's bottom navigation field to its view and clears the field on unbind.
 */
package com.norsalin.lxzz.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.view.CustomBottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without a source view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CustomBottomNavigationView.
    target.customBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.customBottomNavigationView, "field 'customBottomNavigationView'", CustomBottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customBottomNavigationView = null;
  }
}
