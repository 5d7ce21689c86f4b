/*
 * Binds a PwdLoginActivity to its layout. The constructor finds the phone and password fields by
 * id and writes them straight into the activity's fields. It attaches a debouncing click listener
 * to four views, and all four forward to the one onClick, which has to tell the taps apart by view
 * id. Each clickable view is also kept in its own field so unbind can detach its listener later.
 * unbind clears the activity fields and the listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

/**
 * Looks up the two input fields of the password login screen and routes taps on iv_black,
 * btn_login, tv_code_login and tv_forget_pwd to target.onClick.
 */
public class PwdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private PwdLoginActivity target;

  private View ivBlackView;

  private View btnLoginView;

  private View tvCodeLoginView;

  private View tvForgetPwdView;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Uses the decor view as root, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup throws if the id is missing from source, and the two field lookups
   * also throw if the view has another type, so the layout must contain all six ids.
   */
  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tiet_phone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'tiet_phone'", MyExidtView.class);
    target.tiet_pwd = Utils.findRequiredViewAsType(source, R.id.tiet_pwd, "field 'tiet_pwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onClick'");
    ivBlackView = view;
    // A DebouncingOnClickListener may skip a tap that comes right after another, so doClick can
    // run fewer times than the view is tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_login, "method 'onClick'");
    tvCodeLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    tvForgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdLoginActivity target = this.target;
    // The target is read once into a local so the check and the clearing below use the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiet_phone = null;
    target.tiet_pwd = null;

    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvCodeLoginView.setOnClickListener(null);
    tvCodeLoginView = null;
    tvForgetPwdView.setOnClickListener(null);
    tvForgetPwdView = null;
  }
}
