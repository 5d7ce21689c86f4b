/*
 * ButterKnife binding for InputMyInfoActivity. The constructor finds the edit view, the title bar
 * views and the counter by id, stores them in the activity's fields and sends clicks on the save
 * and back views to onClick; unbind clears the fields and the listeners. The two click views are
 * also held here, because unbind must reach them after the activity's fields are nulled. A binding
 * can be unbound only once.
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
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

public class InputMyInfoActivity_ViewBinding implements Unbinder {
  private InputMyInfoActivity target;

  private View globalDefultRightPreviewView;

  private View globalDefultBlackView;

  @UiThread
  public InputMyInfoActivity_ViewBinding(InputMyInfoActivity target) {
    // Uses the window's decor view as the root under which all ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputMyInfoActivity_ViewBinding(final InputMyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the layout lacks the id or the
    // view has another type. The layout must therefore keep these ids, with MyExidtView for the
    // edit box.
    target.tiet_my_info = Utils.findRequiredViewAsType(source, R.id.tiet_my_info, "field 'tiet_my_info'", MyExidtView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.global_defult_right_preview, "field 'global_defult_right_preview' and method 'onClick'");
    target.global_defult_right_preview = Utils.castView(view, R.id.global_defult_right_preview, "field 'global_defult_right_preview'", TextView.class);
    globalDefultRightPreviewView = view;
    // The debouncing listener filters rapid repeat clicks; onClick on this screen has no repeat
    // check of its own.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_inpu_toast = Utils.findRequiredViewAsType(source, R.id.tv_inpu_toast, "field 'tv_inpu_toast'", TextView.class);
    // The back view is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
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
    InputMyInfoActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiet_my_info = null;
    target.global_defult_top_layout = null;
    target.global_defult_tv_title = null;
    target.global_defult_right_preview = null;
    target.tv_inpu_toast = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    globalDefultRightPreviewView.setOnClickListener(null);
    globalDefultRightPreviewView = null;
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
  }
}
