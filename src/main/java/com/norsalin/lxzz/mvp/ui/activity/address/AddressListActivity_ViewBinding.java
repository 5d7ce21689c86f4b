/*
 * Connects AddressListActivity's fields and clicks to the inflated layout. The constructor looks
 * up the title text, top bar and list by id, and routes clicks on the back arrow and the add
 * button to the activity's onClick through a debouncing listener. It keeps the two clickable views
 * so that unbind can detach their listeners and clear every reference. unbind works once and
 * throws IllegalStateException if it is called again.
 */
package com.norsalin.lxzz.mvp.ui.activity.address;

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

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  private View globalDefultBlackView;

  private View btnAddAddressView;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onClick'");
    btnAddAddressView = view;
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
    AddressListActivity target = this.target;
    // target doubles as the bound flag: nulling it first makes a second unbind fail at once
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.global_defult_tv_title = null;
    target.global_defult_top_layout = null;
    target.rv = null;

    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
  }
}
