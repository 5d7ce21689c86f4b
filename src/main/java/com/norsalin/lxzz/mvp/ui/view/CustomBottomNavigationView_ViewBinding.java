package com.norsalin.lxzz.mvp.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class CustomBottomNavigationView_ViewBinding implements Unbinder {
  private CustomBottomNavigationView target;

  private View linHomeBottomLayoutView;

  private View linTaskBottomLayoutView;

  private View linPersioncenterBottomLayoutView;

  private View linMessageBottomLayoutView;

  public CustomBottomNavigationView_ViewBinding(CustomBottomNavigationView target) {
    this(target, target);
  }

  public CustomBottomNavigationView_ViewBinding(final CustomBottomNavigationView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lin_home_bottom_layout, "field 'lin_home_bottom_layout' and method 'onClick'");
    target.lin_home_bottom_layout = Utils.castView(view, R.id.lin_home_bottom_layout, "field 'lin_home_bottom_layout'", LinearLayout.class);
    linHomeBottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_task_bottom_layout, "field 'lin_task_bottom_layout' and method 'onClick'");
    target.lin_task_bottom_layout = Utils.castView(view, R.id.lin_task_bottom_layout, "field 'lin_task_bottom_layout'", LinearLayout.class);
    linTaskBottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_persioncenter_bottom_layout, "field 'lin_persioncenter_bottom_layout' and method 'onClick'");
    target.lin_persioncenter_bottom_layout = Utils.castView(view, R.id.lin_persioncenter_bottom_layout, "field 'lin_persioncenter_bottom_layout'", LinearLayout.class);
    linPersioncenterBottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_home_bottom_iv = Utils.findRequiredViewAsType(source, R.id.lin_home_bottom_iv, "field 'lin_home_bottom_iv'", ImageView.class);
    target.lin_home_bottom_tv = Utils.findRequiredViewAsType(source, R.id.lin_home_bottom_tv, "field 'lin_home_bottom_tv'", TextView.class);
    target.lin_task_bottom_iv = Utils.findRequiredViewAsType(source, R.id.lin_task_bottom_iv, "field 'lin_task_bottom_iv'", ImageView.class);
    target.lin_task_bottom_tv = Utils.findRequiredViewAsType(source, R.id.lin_task_bottom_tv, "field 'lin_task_bottom_tv'", TextView.class);
    target.iv_message_dot = Utils.findRequiredViewAsType(source, R.id.iv_message_dot, "field 'iv_message_dot'", TextView.class);
    target.lin_persioncenter_bottom_iv = Utils.findRequiredViewAsType(source, R.id.lin_persioncenter_bottom_iv, "field 'lin_persioncenter_bottom_iv'", ImageView.class);
    target.lin_persioncenter_bottom_tv = Utils.findRequiredViewAsType(source, R.id.lin_persioncenter_bottom_tv, "field 'lin_persioncenter_bottom_tv'", TextView.class);
    target.lin_message_bottom_iv = Utils.findRequiredViewAsType(source, R.id.lin_message_bottom_iv, "field 'lin_message_bottom_iv'", ImageView.class);
    target.lin_message_bottom_tv = Utils.findRequiredViewAsType(source, R.id.lin_message_bottom_tv, "field 'lin_message_bottom_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_message_bottom_layout, "method 'onClick'");
    linMessageBottomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomBottomNavigationView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lin_home_bottom_layout = null;
    target.lin_task_bottom_layout = null;
    target.lin_persioncenter_bottom_layout = null;
    target.lin_home_bottom_iv = null;
    target.lin_home_bottom_tv = null;
    target.lin_task_bottom_iv = null;
    target.lin_task_bottom_tv = null;
    target.iv_message_dot = null;
    target.lin_persioncenter_bottom_iv = null;
    target.lin_persioncenter_bottom_tv = null;
    target.lin_message_bottom_iv = null;
    target.lin_message_bottom_tv = null;

    linHomeBottomLayoutView.setOnClickListener(null);
    linHomeBottomLayoutView = null;
    linTaskBottomLayoutView.setOnClickListener(null);
    linTaskBottomLayoutView = null;
    linPersioncenterBottomLayoutView.setOnClickListener(null);
    linPersioncenterBottomLayoutView = null;
    linMessageBottomLayoutView.setOnClickListener(null);
    linMessageBottomLayoutView = null;
  }
}
