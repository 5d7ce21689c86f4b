package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalin.lxzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MyFragment's views and the nine click targets, all routed to onClick(View).
 */
public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View linSystemConfigLayoutView;

  private View linMyinfoLayoutView;

  private View ivSettingView;

  private View linFeedbackLayoutView;

  private View linContactCustomerServiceLayoutView;

  private View relAllOrderLayoutView;

  private View relPendingPaymentLayoutView;

  private View toBeShippedLayoutView;

  private View relGoodsReceivedLayoutView;

  /**
   * All lookups are required: a missing id or a wrong type throws IllegalStateException while
   * binding.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.civ_icon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civ_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SmartRefreshLayout.class);
    target.tv_pending_payment_dot = Utils.findRequiredViewAsType(source, R.id.tv_pending_payment_dot, "field 'tv_pending_payment_dot'", TextView.class);
    target.tv_pending_shipped_dot = Utils.findRequiredViewAsType(source, R.id.tv_pending_shipped_dot, "field 'tv_pending_shipped_dot'", TextView.class);
    target.tv_received_dot = Utils.findRequiredViewAsType(source, R.id.tv_received_dot, "field 'tv_received_dot'", TextView.class);
    // This layout is both a field, for the debug-only visibility switch, and a click target, so it
    // is looked up once and used for both.
    view = Utils.findRequiredView(source, R.id.lin_system_config_layout, "field 'lin_system_config_layout' and method 'onClick'");
    target.lin_system_config_layout = Utils.castView(view, R.id.lin_system_config_layout, "field 'lin_system_config_layout'", LinearLayout.class);
    linSystemConfigLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other eight targets have no field in the fragment and are kept here only so unbind() can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.lin_myinfo_layout, "method 'onClick'");
    linMyinfoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feedback_layout, "method 'onClick'");
    linFeedbackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_contact_customer_service_layout, "method 'onClick'");
    linContactCustomerServiceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_all_order_layout, "method 'onClick'");
    relAllOrderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_pending_payment_layout, "method 'onClick'");
    relPendingPaymentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_be_shipped_layout, "method 'onClick'");
    toBeShippedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_goods_received_layout, "method 'onClick'");
    relGoodsReceivedLayoutView = view;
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
    MyFragment target = this.target;
    // A second unbind() throws, because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the view fields are null; setData's tv_name check relies on that.
    target.civ_icon = null;
    target.tv_name = null;
    target.tv_introduction = null;
    target.srfl = null;
    target.tv_pending_payment_dot = null;
    target.tv_pending_shipped_dot = null;
    target.tv_received_dot = null;
    target.lin_system_config_layout = null;

    // Every stored click view has its listener removed, so the views no longer reference the
    // fragment.
    linSystemConfigLayoutView.setOnClickListener(null);
    linSystemConfigLayoutView = null;
    linMyinfoLayoutView.setOnClickListener(null);
    linMyinfoLayoutView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    linFeedbackLayoutView.setOnClickListener(null);
    linFeedbackLayoutView = null;
    linContactCustomerServiceLayoutView.setOnClickListener(null);
    linContactCustomerServiceLayoutView = null;
    relAllOrderLayoutView.setOnClickListener(null);
    relAllOrderLayoutView = null;
    relPendingPaymentLayoutView.setOnClickListener(null);
    relPendingPaymentLayoutView = null;
    toBeShippedLayoutView.setOnClickListener(null);
    toBeShippedLayoutView = null;
    relGoodsReceivedLayoutView.setOnClickListener(null);
    relGoodsReceivedLayoutView = null;
  }
}
