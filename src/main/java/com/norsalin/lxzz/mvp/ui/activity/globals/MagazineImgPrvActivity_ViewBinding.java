/*
 * Binds the magazine preview's title bar and title by id into its fields and gives the back view a
 * debounced click listener that calls onClick. unbind clears those fields and the listener and can
 * run only once.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

/**
 * Looks up the title bar of the magazine preview and routes taps on the back view to
 * target.onClick.
 */
public class MagazineImgPrvActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind is detected.
   */
  private MagazineImgPrvActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View globalDefultBlackView;

  public MagazineImgPrvActivity_ViewBinding(MagazineImgPrvActivity target) {
    // Uses the decor view as root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MagazineImgPrvActivity_ViewBinding(final MagazineImgPrvActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type.
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
    globalDefultBlackView = view;
    // The debouncing listener drops a click that closely follows one just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MagazineImgPrvActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.global_defult_top_layout = null;
    target.global_defult_tv_title = null;

    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
  }
}
