/*
 * Binds EditAddressActivity's views to its fields and wires four views' clicks to the activity's
 * onClick, and unbind undoes both. The constructor looks up each id under the source view and
 * casts it to the field's type. It keeps the clickable views in private fields because unbind
 * needs them to detach the listeners. The binding must be built after the activity's layout
 * exists, and unbound at most once.
 */
package com.norsalin.lxzz.mvp.ui.activity.address;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.view.IosSwitchButton;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

/**
 * Binds the views and click handlers of EditAddressActivity. Each lookup throws if its id is
 * missing from the layout or the view has a different type.
 */
public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null from construction until unbind, and unbind uses null here to detect a
   * repeated call.
   */
  private EditAddressActivity target;

  /**
   * The clickable views are held here rather than read back from the activity. Unbind nulls the
   * activity's fields first, and two clickable views have no activity field at all.
   */
  private View btnSaveView;

  private View globalDefultRightPreviewView;

  private View globalDefultBlackView;

  private View linSelectLocationLayoutView;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // The one-argument form searches the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    // This is reused for each view that needs a listener, so each listener is attached to the view
    // found just above it.
    View view;
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.switch_defelt_address = Utils.findRequiredViewAsType(source, R.id.switch_defelt_address, "field 'switch_defelt_address'", IosSwitchButton.class);
    // The view is found as a plain View and cast in a separate step, because the same instance is
    // needed typed for the field and untyped for the listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    // All four listeners call the same onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each listener forwards the clicked view, so onClick receives the same view that was
        // found here.
        target.onClick(p0);
      }
    });
    target.tv_select_location = Utils.findRequiredViewAsType(source, R.id.tv_select_location, "field 'tv_select_location'", TextView.class);
    target.tiet_name = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tiet_name'", MyExidtView.class);
    target.tiet_phone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'tiet_phone'", MyExidtView.class);
    target.tie_info_address = Utils.findRequiredViewAsType(source, R.id.tie_info_address, "field 'tie_info_address'", TextInputEditText.class);
    target.rel_defultadr_layout = Utils.findRequiredViewAsType(source, R.id.rel_defultadr_layout, "field 'rel_defultadr_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.global_defult_right_preview, "field 'global_defult_right_preview' and method 'onClick'");
    target.global_defult_right_preview = Utils.castView(view, R.id.global_defult_right_preview, "field 'global_defult_right_preview'", TextView.class);
    globalDefultRightPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and the location row below are bound only for clicks. The activity has no field
    // for them, so only these private fields reach them.
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_select_location_layout, "method 'onClick'");
    linSelectLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other step, so a repeated unbind is still rejected even if a
    // later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, and any activity code that
    // reads them after unbind gets null.
    target.global_defult_tv_title = null;
    target.global_defult_top_layout = null;
    target.switch_defelt_address = null;
    target.btn_save = null;
    target.tv_select_location = null;
    target.tiet_name = null;
    target.tiet_phone = null;
    target.tie_info_address = null;
    target.rel_defultadr_layout = null;
    target.global_defult_right_preview = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    globalDefultRightPreviewView.setOnClickListener(null);
    globalDefultRightPreviewView = null;
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
    linSelectLocationLayoutView.setOnClickListener(null);
    linSelectLocationLayoutView = null;
  }
}
