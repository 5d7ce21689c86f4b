/*
 * Connects OrderListActivity to its layout through ButterKnife. It fills the title list and pager
 * fields and sends clicks on the back icon and the search bar, through debouncing listeners, to
 * the activity's onClick. unbind may run only once; it nulls both fields and removes both
 * listeners.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  private View ivBlackView;
  private View linSearchLayoutView;

  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
    this.target = target;

    target.rv_title_list = Utils.findRequiredViewAsType(source, R.id.rv_title_list, "field 'rv_title_list'", RecyclerView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    View view;
    // These two views have no field on the activity; they are stored here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onClick'");
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_title_list = null;
    target.vp = null;

    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
    linSearchLayoutView.setOnClickListener(null);
    linSearchLayoutView = null;
  }
}
