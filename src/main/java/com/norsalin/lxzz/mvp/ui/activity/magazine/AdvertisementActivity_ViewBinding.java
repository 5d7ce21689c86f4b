/*
 * Binds the advertisement picker's views into the activity's fields and wires three clickable ids
 * to its single onClick; unbind reverses both steps. The two-argument constructor does every
 * lookup against a given root, and the one-argument form passes in the window's decor view. The
 * private view fields keep the clicked views, so unbind can still detach their listeners after the
 * activity's own fields are nulled.
 */
package com.norsalin.lxzz.mvp.ui.activity.magazine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

/**
 * Looks up the title bar and list of the advertisement picker and routes taps on the back view,
 * "确定" (global_defult_right_preview) and tv_random to target.onClick.
 */
public class AdvertisementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which clears it to mark the binding as
   * spent.
   */
  private AdvertisementActivity target;

  private View globalDefultBlackView;

  /**
   * Kept apart from target.global_defult_right_preview, so its listener can still be removed after
   * that field is nulled.
   */
  private View globalDefultRightPreviewView;

  private View tvRandomView;

  public AdvertisementActivity_ViewBinding(AdvertisementActivity target) {
    // Uses the decor view as root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field or method when the id is
   * absent from source or has the wrong type. A layout change therefore fails here, and fields
   * bound before the failure stay set.
   */
  public AdvertisementActivity_ViewBinding(final AdvertisementActivity target, View source) {
    this.target = target;

    View view;
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.global_defult_right_preview, "field 'global_defult_right_preview' and method 'onClick'");
    target.global_defult_right_preview = Utils.castView(view, R.id.global_defult_right_preview, "field 'global_defult_right_preview'", TextView.class);
    globalDefultRightPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // global_defult_black gets a listener but no field, so this binding is the only holder of its
    // view, for unbind.
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_random, "method 'onClick'");
    tvRandomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdvertisementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.global_defult_top_layout = null;
    target.global_defult_tv_title = null;
    target.global_defult_right_preview = null;
    target.rv = null;

    // Listeners are removed so the views no longer call onClick on an activity that has been
    // unbound.
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
    globalDefultRightPreviewView.setOnClickListener(null);
    globalDefultRightPreviewView = null;
    tvRandomView.setOnClickListener(null);
    tvRandomView = null;
  }
}
