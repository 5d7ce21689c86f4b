/*
 * Connects OrderInfoActivity to its layout through ButterKnife. The constructor looks up each view
 * by resource id and stores it in the matching field of the activity. For twelve clickable views
 * it also installs a debouncing listener that forwards the click to the activity's single
 * onclick(View) method. unbind reverses this: it nulls every field on the activity and detaches
 * each listener, and it may run only once per binding. Every lookup is required, so the views must
 * already be in the hierarchy when the constructor runs.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  private OrderInfoActivity target;

  /**
   * Each of these twelve fields keeps a reference to a view that received a click listener, so
   * that unbind can detach it later; none of them is read anywhere else.
   */
  private View tvApplyfpView;
  private View linCatMoreLayoutView;
  private View tvModifyAddreeView;
  private View tvCancelOrderView;
  private View tvPayView;
  private View tvSeeLocaicView;
  private View tvDeleteOrderView;
  private View tvCommitOrderView;
  private View tvApplyInvoiceView;
  private View linAddressAddressLayoutView;
  private View tvLogicSeeLogicView;
  private View ivBlackView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole activity window; the content view must already be set or the first required lookup
   * throws.
   */
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed sequence and stop at the first failure: a missing id or a view of the
   * wrong class throws IllegalStateException, with the quoted description naming the field or
   * method that needed it.
   */
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    target.lin_time_layout = Utils.findRequiredViewAsType(source, R.id.lin_time_layout, "field 'lin_time_layout'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.cv_bottom_layout = Utils.findRequiredViewAsType(source, R.id.cv_bottom_layout, "field 'cv_bottom_layout'", CardView.class);
    target.tv_status_txt = Utils.findRequiredViewAsType(source, R.id.tv_status_txt, "field 'tv_status_txt'", TextView.class);
    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", RecyclerView.class);
    View view;
    // Clickable views that also have a field take two steps. findRequiredView fetches the untyped
    // view, and castView narrows it to the field's type. The untyped view is then kept so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_applyfp, "field 'tv_applyfp' and method 'onclick'");
    target.tv_applyfp = Utils.castView(view, R.id.tv_applyfp, "field 'tv_applyfp'", TextView.class);
    tvApplyfpView = view;
    // All twelve listeners call the same target.onclick, so the activity has to tell the clicks
    // apart by the id of the view it receives. DebouncingOnClickListener ignores rapid repeat
    // clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rv_cat_order_info = Utils.findRequiredViewAsType(source, R.id.rv_cat_order_info, "field 'rv_cat_order_info'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_cat_more_layout, "field 'lin_cat_more_layout' and method 'onclick'");
    target.lin_cat_more_layout = Utils.castView(view, R.id.lin_cat_more_layout, "field 'lin_cat_more_layout'", LinearLayout.class);
    linCatMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_logic_name = Utils.findRequiredViewAsType(source, R.id.tv_logic_name, "field 'tv_logic_name'", TextView.class);
    target.tv_logic_info_address = Utils.findRequiredViewAsType(source, R.id.tv_logic_info_address, "field 'tv_logic_info_address'", TextView.class);
    // The layout id is tv_modify_addree, but the activity field it fills is tv_motify_address; any
    // rename has to keep both names in step with the layout and the activity.
    view = Utils.findRequiredView(source, R.id.tv_modify_addree, "field 'tv_motify_address' and method 'onclick'");
    target.tv_motify_address = Utils.castView(view, R.id.tv_modify_addree, "field 'tv_motify_address'", TextView.class);
    tvModifyAddreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_postage_tag = Utils.findRequiredViewAsType(source, R.id.tv_postage_tag, "field 'tv_postage_tag'", TextView.class);
    target.tv_subtotal_price = Utils.findRequiredViewAsType(source, R.id.tv_subtotal_price, "field 'tv_subtotal_price'", TextView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.cv_address_layout = Utils.findRequiredViewAsType(source, R.id.cv_address_layout, "field 'cv_address_layout'", CardView.class);
    // The plain card and text views looked up here, like the other findRequiredViewAsType calls,
    // get no listener, so unbind only nulls them.
    target.cv_paysuccess_time_layout = Utils.findRequiredViewAsType(source, R.id.cv_paysuccess_time_layout, "field 'cv_paysuccess_time_layout'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tv_cancel_order' and method 'onclick'");
    target.tv_cancel_order = Utils.castView(view, R.id.tv_cancel_order, "field 'tv_cancel_order'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_logic_suc_time = Utils.findRequiredViewAsType(source, R.id.tv_logic_suc_time, "field 'tv_logic_suc_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'onclick'");
    target.tv_pay = Utils.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_locaic, "field 'tv_see_locaic' and method 'onclick'");
    target.tv_see_locaic = Utils.castView(view, R.id.tv_see_locaic, "field 'tv_see_locaic'", TextView.class);
    tvSeeLocaicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tv_delete_order' and method 'onclick'");
    target.tv_delete_order = Utils.castView(view, R.id.tv_delete_order, "field 'tv_delete_order'", TextView.class);
    tvDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tv_commit_order' and method 'onclick'");
    target.tv_commit_order = Utils.castView(view, R.id.tv_commit_order, "field 'tv_commit_order'", TextView.class);
    tvCommitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_invoice, "field 'tv_apply_invoice' and method 'onclick'");
    target.tv_apply_invoice = Utils.castView(view, R.id.tv_apply_invoice, "field 'tv_apply_invoice'", TextView.class);
    tvApplyInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.iv_youjiantou = Utils.findRequiredViewAsType(source, R.id.iv_youjiantou, "field 'iv_youjiantou'", ImageView.class);
    target.tv_defult_tag = Utils.findRequiredViewAsType(source, R.id.tv_defult_tag, "field 'tv_defult_tag'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_info_address = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tv_info_address'", TextView.class);
    target.cv_orderinfo_address_layout = Utils.findRequiredViewAsType(source, R.id.cv_orderinfo_address_layout, "field 'cv_orderinfo_address_layout'", CardView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_payprice_txt = Utils.findRequiredViewAsType(source, R.id.tv_payprice_txt, "field 'tv_payprice_txt'", TextView.class);
    // These last three views (lin_address_address_layout, tv_logic_see_logic, iv_black) take
    // clicks but have no field on the activity. The view is stored only in this binding so unbind
    // can clear its listener.
    view = Utils.findRequiredView(source, R.id.lin_address_address_layout, "method 'onclick'");
    linAddressAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logic_see_logic, "method 'onclick'");
    tvLogicSeeLogicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onclick'");
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set up. Calling it again after a successful run throws, not
   * silently doing nothing.
   */
  @Override
  public void unbind() {
    OrderInfoActivity target = this.target;
    // this.target is null only after an earlier unbind, so this check is what rejects a second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields are nulled, so a failure partway through
    // still leaves this binding marked as used.
    this.target = null;

    // Nulling the activity's view fields drops its references to the old view hierarchy; code in
    // the activity that runs after unbind will find these fields null.
    target.lin_time_layout = null;
    target.tv_time = null;
    target.cv_bottom_layout = null;
    target.tv_status_txt = null;
    target.rv_orderlist = null;
    target.tv_applyfp = null;
    target.rv_cat_order_info = null;
    target.lin_cat_more_layout = null;
    target.tv_logic_name = null;
    target.tv_logic_info_address = null;
    target.tv_motify_address = null;
    target.tv_postage_tag = null;
    target.tv_subtotal_price = null;
    target.iv_edit = null;
    target.cv_address_layout = null;
    target.cv_paysuccess_time_layout = null;
    target.tv_cancel_order = null;
    target.tv_logic_suc_time = null;
    target.tv_pay = null;
    target.tv_see_locaic = null;
    target.tv_delete_order = null;
    target.tv_commit_order = null;
    target.tv_apply_invoice = null;
    target.iv_youjiantou = null;
    target.tv_defult_tag = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_info_address = null;
    target.cv_orderinfo_address_layout = null;
    target.tv_total_price = null;
    target.tv_payprice_txt = null;

    // Each listener is removed before the stored view is dropped, so a stray later click on a
    // still-attached view no longer reaches target.onclick.
    tvApplyfpView.setOnClickListener(null);
    tvApplyfpView = null;
    linCatMoreLayoutView.setOnClickListener(null);
    linCatMoreLayoutView = null;
    tvModifyAddreeView.setOnClickListener(null);
    tvModifyAddreeView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvSeeLocaicView.setOnClickListener(null);
    tvSeeLocaicView = null;
    tvDeleteOrderView.setOnClickListener(null);
    tvDeleteOrderView = null;
    tvCommitOrderView.setOnClickListener(null);
    tvCommitOrderView = null;
    tvApplyInvoiceView.setOnClickListener(null);
    tvApplyInvoiceView = null;
    linAddressAddressLayoutView.setOnClickListener(null);
    linAddressAddressLayoutView = null;
    tvLogicSeeLogicView.setOnClickListener(null);
    tvLogicSeeLogicView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
  }
}
