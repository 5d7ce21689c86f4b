/*
 * Binds the confirmation activity's view fields by id and routes taps on five views to its
 * onClick, then undoes this in unbind. The constructor finds each view in the source tree with
 * required lookups, which throw if a view is missing or has the wrong type. Every clickable view
 * gets a DebouncingOnClickListener and is kept in a field so unbind can remove its listener later.
 * unbind works once: it clears target first and throws IllegalStateException on a second call. The
 * one-argument constructor uses the window's decor view as the root.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class CommitOrderActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private CommitOrderActivity target;

  private View linAddressLayoutView;

  private View globalDefultBlackView;

  private View relNoaddressLayoutView;

  private View tvAgreementView;

  private View btnCommitOrderView;

  public CommitOrderActivity_ViewBinding(CommitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommitOrderActivity_ViewBinding(final CommitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", RecyclerView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    // lin_address_layout is both a field and a click target, so its view is looked up once, cast,
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.lin_address_layout, "field 'lin_address_layout' and method 'onClick'");
    target.lin_address_layout = Utils.castView(view, R.id.lin_address_layout, "field 'lin_address_layout'", LinearLayout.class);
    linAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern as the address card: the view serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.rel_noaddress_layout, "field 'rel_noaddress_layout' and method 'onClick'");
    target.rel_noaddress_layout = Utils.castView(view, R.id.rel_noaddress_layout, "field 'rel_noaddress_layout'", RelativeLayout.class);
    relNoaddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_postage_tag = Utils.findRequiredViewAsType(source, R.id.tv_postage_tag, "field 'tv_postage_tag'", TextView.class);
    target.tv_subtotal_price = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price, "field 'tv_subtotal_price'", TextView.class);
    target.tv_defult_tag = Utils.findRequiredViewAsType(source, R.id.tv_defult_tag, "field 'tv_defult_tag'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_info_address = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tv_info_address'", TextView.class);
    // tv_agreement, global_defult_black and btn_commit_order have no field on the activity; only
    // the listener and the stored view reference are set.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit_order, "method 'onClick'");
    btnCommitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CommitOrderActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.global_defult_tv_title = null;
    target.global_defult_top_layout = null;
    target.tv_total = null;
    target.rv_orderlist = null;
    target.tv_price = null;
    target.cb_agreement = null;
    target.lin_address_layout = null;
    target.rel_noaddress_layout = null;
    target.tv_postage_tag = null;
    target.tv_subtotal_price = null;
    target.tv_defult_tag = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_info_address = null;

    // Removing the listeners drops the views' references to the target held by the anonymous
    // listeners.
    linAddressLayoutView.setOnClickListener(null);
    linAddressLayoutView = null;
    relNoaddressLayoutView.setOnClickListener(null);
    relNoaddressLayoutView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
    btnCommitOrderView.setOnClickListener(null);
    btnCommitOrderView = null;
  }
}
