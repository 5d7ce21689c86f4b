/*
 * Binds the preview activity's title bar, title, pager and thumbnail list by id into its fields
 * and gives the back view a debounced click listener that calls onClick. unbind clears those
 * fields and the listener, and it can run only once.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

/**
 * Looks up the title bar, pager and thumbnail list of the image preview and routes taps on the
 * back view to target.onClick.
 */
public class DefultPreviewImgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind is detected.
   */
  private DefultPreviewImgActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View globalDefultBlackView;

  public DefultPreviewImgActivity_ViewBinding(DefultPreviewImgActivity target) {
    // Uses the decor view as root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DefultPreviewImgActivity_ViewBinding(final DefultPreviewImgActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
    DefultPreviewImgActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any use of them after unbind fails.
    target.global_defult_top_layout = null;
    target.global_defult_tv_title = null;
    target.vp = null;
    target.rv = null;

    globalDefultBlackView.setOnClickListener(null);
    globalDefultBlackView = null;
  }
}
