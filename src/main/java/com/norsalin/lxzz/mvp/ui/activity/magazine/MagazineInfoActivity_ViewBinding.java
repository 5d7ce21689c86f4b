/*
 * Fills the magazine screen's fields from a root view and wires its clickable ids to a single
 * onClick; unbind undoes both. Ids that are both fields and click targets are looked up once, cast
 * to the field type, then given a listener, while ids that are only click targets get just a
 * listener. Each clickable view is also kept in a private field here, so unbind can detach its
 * listener after the activity's own fields are nulled. The one-argument constructor binds against
 * the window's decor view, and the two-argument one takes any root.
 */
package com.norsalin.lxzz.mvp.ui.activity.magazine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.view.MyViewPager;

/**
 * Looks up the views of the magazine screen and routes its eight clickable ids to
 * target.onClick. The field fragment_root_layout is bound to R.id.lin_layout.
 */
public class MagazineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that null is how a repeated unbind is
   * detected.
   */
  private MagazineInfoActivity target;

  /**
   * One field per click target, eight in all, each nulled in unbind right after its listener is
   * removed.
   */
  private View globalDefultRightPreviewView;

  private View globalDefultRightIconView;

  private View btnAppayMagazineView;

  private View btnEditView;

  private View linInsterAdvertLayoutView;

  private View globalDefultBlackView;

  private View linSaveLayoutView;

  private View btnCommitView;

  public MagazineInfoActivity_ViewBinding(MagazineInfoActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written, and the first missing or mistyped id stops binding with an
   * IllegalStateException whose message names the field or method. Fields of target that were set
   * before the failure stay set.
   */
  public MagazineInfoActivity_ViewBinding(final MagazineInfoActivity target, View source) {
    this.target = target;

    View view;
    target.fragment_root_layout = Utils.findRequiredViewAsType(source, R.id.lin_layout, "field 'fragment_root_layout'", LinearLayout.class);
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // untyped view is also needed to hold the listener.
    view = Utils.findRequiredView(source, R.id.global_defult_right_preview, "field 'global_defult_right_preview' and method 'onClick'");
    target.global_defult_right_preview = Utils.castView(view, R.id.global_defult_right_preview, "field 'global_defult_right_preview'", TextView.class);
    globalDefultRightPreviewView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched; onClick also applies its own RepeatClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern with ImageView as the field type; a different widget under this id fails
    // the cast with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.global_defult_right_icon, "field 'global_defult_right_icon' and method 'onClick'");
    target.global_defult_right_icon = Utils.castView(view, R.id.global_defult_right_icon, "field 'global_defult_right_icon'", ImageView.class);
    globalDefultRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_defult_layout = Utils.findRequiredViewAsType(source, R.id.lin_defult_layout, "field 'lin_defult_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_appay_magazine, "field 'btn_appay_magazine' and method 'onClick'");
    target.btn_appay_magazine = Utils.castView(view, R.id.btn_appay_magazine, "field 'btn_appay_magazine'", Button.class);
    btnAppayMagazineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_bottom_layout = Utils.findRequiredViewAsType(source, R.id.lin_bottom_layout, "field 'lin_bottom_layout'", LinearLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btn_edit' and method 'onClick'");
    target.btn_edit = Utils.castView(view, R.id.btn_edit, "field 'btn_edit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cv_cover = Utils.findRequiredViewAsType(source, R.id.cv_cover, "field 'cv_cover'", CardView.class);
    target.nsv_layout = Utils.findRequiredViewAsType(source, R.id.nsv_layout, "field 'nsv_layout'", NestedScrollView.class);
    target.cv_magazine_layout = Utils.findRequiredViewAsType(source, R.id.cv_magazine_layout, "field 'cv_magazine_layout'", CardView.class);
    // vp must be the project's MyViewPager or a subclass of it; a plain ViewPager under this id
    // fails the type check.
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", MyViewPager.class);
    target.rv_pricer_listimg = Utils.findRequiredViewAsType(source, R.id.rv_pricer_listimg, "field 'rv_pricer_listimg'", RecyclerView.class);
    target.tv_mag_pr_fragment_name = Utils.findRequiredViewAsType(source, R.id.tv_mag_pr_fragment_name, "field 'tv_mag_pr_fragment_name'", TextView.class);
    // The whole LinearLayout is the click target, so taps inside it reach onClick with this
    // layout's id unless a child view consumes them first.
    view = Utils.findRequiredView(source, R.id.lin_inster_advert_layout, "field 'lin_inster_advert_layout' and method 'onClick'");
    target.lin_inster_advert_layout = Utils.castView(view, R.id.lin_inster_advert_layout, "field 'lin_inster_advert_layout'", LinearLayout.class);
    linInsterAdvertLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // global_defult_black, lin_save_layout and btn_commit have no field on the activity, so only
    // this binding keeps their views, for unbind.
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_save_layout, "method 'onClick'");
    linSaveLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Meant to be called once; it nulls every field bound above and then detaches all eight
   * listeners, and nothing here reattaches them.
   */
  @Override
  public void unbind() {
    MagazineInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, seventeen in all, so a newly bound field
    // needs a matching line.
    target.fragment_root_layout = null;
    target.global_defult_top_layout = null;
    target.global_defult_tv_title = null;
    target.global_defult_right_preview = null;
    target.global_defult_right_icon = null;
    target.lin_defult_layout = null;
    target.btn_appay_magazine = null;
    target.lin_bottom_layout = null;
    target.iv_cover = null;
    target.btn_edit = null;
    target.cv_cover = null;
    target.nsv_layout = null;
    target.cv_magazine_layout = null;
    target.vp = null;
    target.rv_pricer_listimg = null;
    target.tv_mag_pr_fragment_name = null;
    target.lin_inster_advert_layout = null;

    // Listeners are cleared so the views stop calling back into a released activity.
    globalDefultRightPreviewView.setOnClickListener(null);
    globalDefultRightPreviewView = null;
    globalDefultRightIconView.setOnClickListener(null);
    globalDefultRightIconView = null;
    btnAppayMagazineView.setOnClickListener(null);
    btnAppayMagazineView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    linInsterAdvertLayoutView.setOnClickListener(null);
    linInsterAdvertLayoutView = null;
    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
    linSaveLayoutView.setOnClickListener(null);
    linSaveLayoutView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
