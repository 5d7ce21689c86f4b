/*
 * Binds the notification-settings screen's views into NodfSettingActivity and sends clicks on the
 * back button and the phone-change row to its onClick. The constructor looks up each required view
 * under the source root, keeps the clickable ones in fields and attaches debouncing listeners to
 * them. unbind reverses this: it nulls the activity's view fields and detaches the listeners. It
 * can run only once per binding, because a second call throws.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class NodfSettingActivity_ViewBinding implements Unbinder {
  private NodfSettingActivity target;

  /**
   * Kept only so that unbind can still reach the back button and remove its listener.
   */
  private View globalDefultBlackView;

  private View realModifyPhoneLayoutView;

  @UiThread
  public NodfSettingActivity_ViewBinding(NodfSettingActivity target) {
    // Searches the window's decor view, so the content layout must already hold every id bound
    // below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NodfSettingActivity_ViewBinding(NodfSettingActivity target, View source) {
    this.target = target;

    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_modify_phone_layout, "method 'onClick'");
    realModifyPhoneLayoutView = view;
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
    NodfSettingActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.global_defult_tv_title = null;
    target.global_defult_top_layout = null;
    target.tv_open = null;

    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
    realModifyPhoneLayoutView.setOnClickListener(null);
    realModifyPhoneLayoutView = null;
  }
}
