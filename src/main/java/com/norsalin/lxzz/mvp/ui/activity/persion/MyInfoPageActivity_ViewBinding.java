/*
 * Connects MyInfoPageActivity's fields and click handler to its layout. The constructor looks up
 * each view by id and fails with a message naming the field or method if a view is missing or of
 * the wrong type. It attaches a debouncing listener to seven clickable views, each forwarding to
 * target.onClick, which tells them apart by view id. Those seven views are kept here so unbind can
 * detach their listeners and clear the target's fields, after which the binding cannot be used
 * again.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyInfoPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is what marks the binding as cleared.
   */
  private MyInfoPageActivity target;

  private View rightPreviewView;

  private View linSexLayoutView;

  private View linSrLayoutView;

  private View realInfoTxtLayoutView;

  private View realNicnameLayoutView;

  private View relIconLayoutView;

  private View globalDefultBlackView;

  /**
   * Searches from the window's decor view, so the content view must already be set or the required
   * lookups fail.
   */
  public MyInfoPageActivity_ViewBinding(MyInfoPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoPageActivity_ViewBinding(final MyInfoPageActivity target, View source) {
    this.target = target;

    View view;
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    // This view is both a field and a click source, so it is found once, cast to TextView and then
    // given a listener; the error text names both uses.
    view = Utils.findRequiredView(source, R.id.global_defult_right_preview, "field 'global_defult_right_preview' and method 'onClick'");
    target.global_defult_right_preview = Utils.castView(view, R.id.global_defult_right_preview, "field 'global_defult_right_preview'", TextView.class);
    rightPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_info_txt = Utils.findRequiredViewAsType(source, R.id.tv_info_txt, "field 'tv_info_txt'", TextView.class);
    target.tv_sex_txt = Utils.findRequiredViewAsType(source, R.id.tv_sex_txt, "field 'tv_sex_txt'", TextView.class);
    target.tv_sr_txt = Utils.findRequiredViewAsType(source, R.id.tv_sr_txt, "field 'tv_sr_txt'", TextView.class);
    target.civ_icon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civ_icon'", CircleImageView.class);
    // Click-only views are not stored on the target; only this class keeps them, so unbind can
    // reach them.
    view = Utils.findRequiredView(source, R.id.lin_sex_layout, "method 'onClick'");
    linSexLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_sr_layout, "method 'onClick'");
    linSrLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_info_txt_layout, "method 'onClick'");
    realInfoTxtLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_nicname_layout, "method 'onClick'");
    realNicnameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_icon_layout, "method 'onClick'");
    relIconLayoutView = view;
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
  }

  @Override
  public void unbind() {
    MyInfoPageActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.global_defult_tv_title = null;
    target.global_defult_top_layout = null;
    target.global_defult_right_preview = null;
    target.tv_nickname = null;
    target.tv_info_txt = null;
    target.tv_sex_txt = null;
    target.tv_sr_txt = null;
    target.civ_icon = null;

    // Listeners are removed so the views no longer hold references back to the cleared activity.
    rightPreviewView.setOnClickListener(null);
    rightPreviewView = null;
    linSexLayoutView.setOnClickListener(null);
    linSexLayoutView = null;
    linSrLayoutView.setOnClickListener(null);
    linSrLayoutView = null;
    realInfoTxtLayoutView.setOnClickListener(null);
    realInfoTxtLayoutView = null;
    realNicnameLayoutView.setOnClickListener(null);
    realNicnameLayoutView = null;
    relIconLayoutView.setOnClickListener(null);
    relIconLayoutView = null;
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
  }
}
