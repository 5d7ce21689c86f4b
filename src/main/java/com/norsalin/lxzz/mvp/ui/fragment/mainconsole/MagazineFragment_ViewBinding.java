/*
 * Connects MagazineFragment's six view fields to the inflated layout and routes the header's right
 * icon to onClick, then removes those links in unbind. The right icon is both a field and a click
 * target, so it is found once, cast to ImageView and kept for unbind.
 */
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalin.lxzz.R;

public class MagazineFragment_ViewBinding implements Unbinder {
  private MagazineFragment target;

  private View rightIconView;

  @UiThread
  public MagazineFragment_ViewBinding(final MagazineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.global_defult_black = Utils.findRequiredViewAsType(source, R.id.global_defult_black, "field 'global_defult_black'", ImageView.class);
    target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.global_defult_right_icon, "field 'global_defult_right_icon' and method 'onClick'");
    // castView checks the type of the view already found, so the icon is not looked up twice.
    target.global_defult_right_icon = Utils.castView(view, R.id.global_defult_right_icon, "field 'global_defult_right_icon'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagazineFragment target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, which is why MagazineFragment checks srfl before
    // use.
    target.srfl = null;
    target.rv = null;
    target.global_defult_black = null;
    target.global_defult_tv_title = null;
    target.global_defult_right_icon = null;
    target.global_defult_top_layout = null;

    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
