/*
 * Connects MyWebViewActivity's annotated fields and its back button to views found under a source
 * view. The constructor looks up each view by id, stores it in the activity, and routes the back
 * button's clicks to the activity's onClick. unbind reverses this and may run only once.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class MyWebViewActivity_ViewBinding implements Unbinder {
  private MyWebViewActivity target;

  private View globalDefultBlackView;

  @UiThread
  public MyWebViewActivity_ViewBinding(MyWebViewActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWebViewActivity_ViewBinding(final MyWebViewActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the layout lacks the id, so the layout and the fields
    // must stay in step.
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.lin_webview_layout = Utils.findRequiredViewAsType(source, R.id.lin_webview_layout, "field 'lin_webview_layout'", LinearLayout.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    // The debouncing listener drops a click that follows another too quickly before calling
    // onClick.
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
    MyWebViewActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.global_defult_tv_title = null;
    target.lin_webview_layout = null;
    target.global_defult_top_layout = null;

    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
  }
}
