/*
 * Connects OrderPayResultActivity to its layout. The constructor finds seven views by id and
 * stores them in the activity's fields, then attaches to five buttons a listener that sends each
 * click to the activity's single onClick, keeping each button so unbind can detach it. unbind
 * clears the fields and the listeners and may run only once.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class OrderPayResultActivity_ViewBinding implements Unbinder {
  private OrderPayResultActivity target;

  /**
   * The buttons are held here, not in the activity, because unbind needs them to remove the
   * listeners.
   */
  private View tvCallPhoneView;
  private View tvUpdResultView;
  private View globalDefultBlackView;
  private View tvBlackMaView;
  private View tvSeeOrderView;

  @UiThread
  public OrderPayResultActivity_ViewBinding(OrderPayResultActivity target) {
    // Searches from the window's decor view when no other root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayResultActivity_ViewBinding(final OrderPayResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once when the id is missing or has another view type, so the
    // layout must hold all seven views.
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.lin_success_layout = Utils.findRequiredViewAsType(source, R.id.lin_success_layout, "field 'lin_success_layout'", LinearLayout.class);
    target.lin_erro_layout = Utils.findRequiredViewAsType(source, R.id.lin_erro_layout, "field 'lin_erro_layout'", LinearLayout.class);
    target.lin_pay_price = Utils.findRequiredViewAsType(source, R.id.lin_pay_price, "field 'lin_pay_price'", LinearLayout.class);
    target.tv_pay_result_icon = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_icon, "field 'tv_pay_result_icon'", ImageView.class);
    target.tv_pay_result_txt = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_txt, "field 'tv_pay_result_txt'", TextView.class);
    // All five buttons share the activity's onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onClick'");
    tvCallPhoneView = view;
    // The debouncing listener drops a click that follows another too quickly, before the
    // activity's own RepeatClickUtil check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upd_result, "method 'onClick'");
    tvUpdResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_ma, "method 'onClick'");
    tvBlackMaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_order, "method 'onClick'");
    tvSeeOrderView = view;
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
    OrderPayResultActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no callback may touch them once bindings
    // are cleared.
    target.global_defult_top_layout = null;
    target.tv_price = null;
    target.lin_success_layout = null;
    target.lin_erro_layout = null;
    target.lin_pay_price = null;
    target.tv_pay_result_icon = null;
    target.tv_pay_result_txt = null;

    // Removing each listener stops clicks from reaching the released activity.
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
    tvUpdResultView.setOnClickListener(null);
    tvUpdResultView = null;
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
    tvBlackMaView.setOnClickListener(null);
    tvBlackMaView = null;
    tvSeeOrderView.setOnClickListener(null);
    tvSeeOrderView = null;
  }
}
