/*
 * Binds the search activity's keyword box, refresh layout and result list by id into its fields,
 * and gives iv_black and tv_search debounced click listeners that both call onClick. unbind clears
 * the fields and both listeners and can run only once.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Looks up the keyword box and result list of the search screen and routes taps on iv_black and
 * tv_search to target.onClick.
 */
public class DefultSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a second unbind is detected.
   */
  private DefultSearchActivity target;

  /**
   * The two clicked views are kept only so unbind can detach their listeners.
   */
  private View ivBlackView;

  private View tvSearchView;

  public DefultSearchActivity_ViewBinding(DefultSearchActivity target) {
    // Uses the decor view as root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DefultSearchActivity_ViewBinding(final DefultSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SmartRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onClick'");
    ivBlackView = view;
    // The debouncing listener drops a click that closely follows one just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DefultSearchActivity target = this.target;
    // A second unbind throws IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields read null.
    target.et_search = null;
    target.srfl = null;
    target.rv = null;

    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
