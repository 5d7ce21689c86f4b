/*
 * ButterKnife binding for MessagePageActivity. The constructor finds the list, title, top bar and
 * refresh layout by id, stores them in the activity and routes back clicks to onClick; unbind
 * nulls those fields and detaches the listener. Because srfl becomes null here, the activity's
 * finishSmr checks it before use.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalin.lxzz.R;

public class MessagePageActivity_ViewBinding implements Unbinder {
  private MessagePageActivity target;

  private View globalDefultBlackView;

  @UiThread
  public MessagePageActivity_ViewBinding(MessagePageActivity target) {
    // The window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessagePageActivity_ViewBinding(final MessagePageActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type raises an exception naming the field, so the layout must
    // supply each of these views.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    // The debouncing listener ignores rapid repeat clicks on the back view.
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
    MessagePageActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.global_defult_tv_title = null;
    target.global_defult_top_layout = null;
    target.srfl = null;

    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
  }
}
