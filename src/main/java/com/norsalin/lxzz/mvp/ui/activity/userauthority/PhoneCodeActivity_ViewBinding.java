/*
 * Binds the PhoneCodeActivity layout's code input, message label, resend label and root layout
 * into the activity's fields. It routes clicks on the resend label and the back view to the
 * activity's onClick(View). The clicked views are also kept here so unbind can detach their
 * listeners. unbind clears everything and throws if called a second time.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.view.VerificationCodeInput;

public class PhoneCodeActivity_ViewBinding implements Unbinder {
  private PhoneCodeActivity target;

  private View tvGetCodeView;

  private View ivBlackView;

  public PhoneCodeActivity_ViewBinding(PhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneCodeActivity_ViewBinding(final PhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws IllegalStateException naming the field, so
    // these layout ids must stay in step with the activity.
    target.vci_layout = Utils.findRequiredViewAsType(source, R.id.vci_layout, "field 'vci_layout'", VerificationCodeInput.class);
    target.tv_msgtoast = Utils.findRequiredViewAsType(source, R.id.tv_msgtoast, "field 'tv_msgtoast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onClick'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin_root_layout = Utils.findRequiredViewAsType(source, R.id.lin_root_layout, "field 'lin_root_layout'", RelativeLayout.class);
    // The back view is bound only for its click, so it has no activity field to clear later.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onClick'");
    ivBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as cleared, so a second unbind throws at the check above.
    this.target = null;

    target.vci_layout = null;
    target.tv_msgtoast = null;
    target.tv_get_code = null;
    target.lin_root_layout = null;

    // The detached views no longer reference listeners that capture the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
  }
}
