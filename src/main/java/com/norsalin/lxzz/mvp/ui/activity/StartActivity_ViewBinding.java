/*
 * Looks up StartActivity's five bound views by id in a given root view and assigns them to its
 * fields; unbind clears all of them.
 */
package com.norsalin.lxzz.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all five views with these types.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_appname = Utils.findRequiredViewAsType(source, R.id.tv_appname, "field 'tv_appname'", TextView.class);
    target.tv_defult_bottom = Utils.findRequiredViewAsType(source, R.id.tv_defult_bottom, "field 'tv_defult_bottom'", TextView.class);
    target.real_defult_start_page_layout = Utils.findRequiredViewAsType(source, R.id.real_defult_start_page_layout, "field 'real_defult_start_page_layout'", RelativeLayout.class);
    target.iv_adv = Utils.findRequiredViewAsType(source, R.id.iv_adv, "field 'iv_adv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_appname = null;
    target.tv_defult_bottom = null;
    target.real_defult_start_page_layout = null;
    // After unbind, none of the five fields point at views any more, so StartActivity must not
    // touch them.
    target.iv_adv = null;
  }
}
