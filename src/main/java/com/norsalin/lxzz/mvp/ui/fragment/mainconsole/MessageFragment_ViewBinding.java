package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

/**
 * Binds the layout views and click handlers of MessageFragment. unbind() reverses every step.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  private View rightPreviewView;

  private View tvOpenView;

  private View ivCloseTipView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.global_defult_black = Utils.findRequiredViewAsType(source, R.id.global_defult_black, "field 'global_defult_black'", ImageView.class);
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.rel_top_tip_layout = Utils.findRequiredViewAsType(source, R.id.rel_top_tip_layout, "field 'rel_top_tip_layout'", RelativeLayout.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field,
    // and also kept for unbind().
    view = Utils.findRequiredView(source, R.id.global_defult_right_preview, "field 'global_defult_right_preview' and method 'onClick'");
    target.global_defult_right_preview = Utils.castView(view, R.id.global_defult_right_preview, "field 'global_defult_right_preview'", TextView.class);
    rightPreviewView = view;
    // Each handler routes into the single onClick(View), which branches on getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only have a click handler get no field in the fragment. They are held here only
    // so their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tip, "method 'onClick'");
    ivCloseTipView = view;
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
    MessageFragment target = this.target;
    // A second unbind() fails fast, because target is cleared before any field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later access to them hits null.
    target.rv = null;
    target.global_defult_black = null;
    target.global_defult_tv_title = null;
    target.rel_top_tip_layout = null;
    target.global_defult_top_layout = null;
    target.global_defult_right_preview = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // inner classes.
    rightPreviewView.setOnClickListener(null);
    rightPreviewView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    ivCloseTipView.setOnClickListener(null);
    ivCloseTipView = null;
  }
}
