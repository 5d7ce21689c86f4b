/*
 * ButterKnife binding for FeedbackActivity. The constructor looks up each bound view by id, stores
 * it in the activity's fields and wires the send and back views to the activity's onClick; unbind
 * reverses all of this. The two click views are also kept in fields here, so unbind can detach
 * their listeners after the activity's fields are cleared. A binding can be unbound once; a second
 * unbind throws.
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

import com.google.android.material.textfield.TextInputEditText;
import com.norsalin.lxzz.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View globalDefultRightPreviewView;

  private View globalDefultBlackView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    // The send view is both a field and a click target, so it is looked up once and then cast. The
    // description names both uses for the exception raised when the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.global_defult_right_preview, "field 'global_defult_right_preview' and method 'onClick'");
    target.global_defult_right_preview = Utils.castView(view, R.id.global_defult_right_preview, "field 'global_defult_right_preview'", TextView.class);
    globalDefultRightPreviewView = view;
    // ButterKnife's debouncing listener ignores a click that follows too closely on one already
    // handled; the activity's own RepeatClickUtil check runs after this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tied_content = Utils.findRequiredViewAsType(source, R.id.tied_content, "field 'tied_content'", TextInputEditText.class);
    target.tied_email = Utils.findRequiredViewAsType(source, R.id.tied_email, "field 'tied_email'", TextInputEditText.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    // The back view has no field on the activity, so it is kept only here, for unbind.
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
    FeedbackActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.global_defult_tv_title = null;
    target.global_defult_top_layout = null;
    target.global_defult_right_preview = null;
    target.tied_content = null;
    target.tied_email = null;
    target.tv_total = null;

    // Removing the listeners drops the views' reference to the activity held through the anonymous
    // listener classes.
    globalDefultRightPreviewView.setOnClickListener(null);
    globalDefultRightPreviewView = null;
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
  }
}
