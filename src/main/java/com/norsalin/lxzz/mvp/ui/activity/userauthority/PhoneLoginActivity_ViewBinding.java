/*
 * ButterKnife-style view binding for the phone login activity. The constructor finds each required
 * view under the given root, casts it and stores it on the activity's fields. It also installs
 * debounced click listeners on the code button and the password-login link, both forwarding to the
 * activity's onClick. unbind reverses all of this and may run only once per binding.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

/**
 * Looks up the views of the phone login screen and routes taps on btn_getcode and tv_pwd_login
 * to target.onClick.
 */
public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View btnGetcodeView;

  private View tvPwdLoginView;

  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // This form searches the whole window from the decor view down, so it works only once the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'onClick'");
    target.btn_getcode = Utils.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    // Kept so unbind can remove the listener. tv_pwd_login gets no activity field, so
    // tvPwdLoginView is the binding's only reference to it.
    btnGetcodeView = view;
    // Both clicks go to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tiet_phone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'tiet_phone'", MyExidtView.class);
    target.cb_useragreement = Utils.findRequiredViewAsType(source, R.id.cb_useragreement, "field 'cb_useragreement'", CheckBox.class);
    target.tv_useragreement = Utils.findRequiredViewAsType(source, R.id.tv_useragreement, "field 'tv_useragreement'", TextView.class);
    target.tv_wecome = Utils.findRequiredViewAsType(source, R.id.tv_wecome, "field 'tv_wecome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_login, "method 'onClick'");
    tvPwdLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again. Because target is nulled
    // first, any later call also fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_getcode = null;
    target.tiet_phone = null;
    target.cb_useragreement = null;
    target.tv_useragreement = null;
    target.tv_wecome = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view that
    // outlives the binding no longer calls onClick.
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    tvPwdLoginView.setOnClickListener(null);
    tvPwdLoginView = null;
  }
}
