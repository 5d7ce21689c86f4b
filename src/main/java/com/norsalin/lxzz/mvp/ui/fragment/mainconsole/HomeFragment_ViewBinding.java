/*
 * Connects HomeFragment's fields and click handler to the inflated layout and removes those links
 * again. The constructor looks up five views by id into the fragment's fields and attaches
 * debouncing listeners to three clickable views, each forwarding to the same onClick. unbind
 * clears the fields and listeners once.
 */
package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalin.lxzz.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These views are kept only so unbind can remove the listeners it attached.
   */
  private View linLocationLayoutView;
  private View linSearchLayoutView;
  private View customerServiceView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here at bind time.
    target.lin_title_layout = Utils.findRequiredViewAsType(source, R.id.lin_title_layout, "field 'lin_title_layout'", LinearLayout.class);
    target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.iv_top_img = Utils.findRequiredViewAsType(source, R.id.iv_top_img, "field 'iv_top_img'", ImageView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_location_layout, "method 'onClick'");
    linLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the one onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_search_layout, "method 'onClick'");
    linSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_customer_service, "method 'onClick'");
    customerServiceView = view;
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
    HomeFragment target = this.target;
    // target is nulled right after this check, so a second unbind fails loudly instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why HomeFragment checks srfl and
    // tv_location for null before use.
    target.lin_title_layout = null;
    target.srfl = null;
    target.rv = null;
    target.iv_top_img = null;
    target.tv_location = null;

    linLocationLayoutView.setOnClickListener(null);
    linLocationLayoutView = null;
    linSearchLayoutView.setOnClickListener(null);
    linSearchLayoutView = null;
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
