/*
 * Binds the settings screen's title, list and top bar into SettingActivity and sends back-button
 * clicks to its onClick through a debouncing listener. unbind reverses this once, clearing the
 * activity's fields and the listener; a second call throws.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View globalDefultBlackView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole decor view, so the activity's content view must hold every id bound
    // below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    // Uses ButterKnife's shared debounce, so a second click on any bound view is dropped until the
    // main thread catches up.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.global_defult_tv_title = null;
    target.rv = null;
    target.global_defult_top_layout = null;

    // The stored view reference lets the listener be removed after target has been released.
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
  }
}
