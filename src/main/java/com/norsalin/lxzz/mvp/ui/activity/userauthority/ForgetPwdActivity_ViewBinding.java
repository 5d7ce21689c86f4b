/*
 * Finds the views of a ForgetPwdActivity layout, stores them in the activity's fields, and sends
 * clicks on five of them to the activity's single onClick(View), which must branch on the view id.
 * Binding happens in the constructor, against either the window's decor view or a given root.
 * unbind later nulls the activity's fields and detaches every listener, and it may be called only
 * once. The five private View fields keep the clicked views so their listeners can still be
 * removed after the activity's own references are cleared.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.view.MyExidtView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null while bound. unbind sets it to null and uses that to reject a second call.
   */
  private ForgetPwdActivity target;

  private View btnCommitView;

  private View tvGetcodeView;

  private View ivConfirPwdView;

  private View ivPwdCleanView;

  private View ivBlackView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // The decor view searches the whole window, so this form works only after the activity's
    // content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // the layout or the view has another type. A layout edit that drops or retypes one of these
    // views therefore fails here, at bind time.
    target.tiet_phone = Utils.findRequiredViewAsType(source, R.id.tiet_phone, "field 'tiet_phone'", MyExidtView.class);
    target.tiet_code = Utils.findRequiredViewAsType(source, R.id.tiet_code, "field 'tiet_code'", MyExidtView.class);
    target.tiet_pwd = Utils.findRequiredViewAsType(source, R.id.tiet_pwd, "field 'tiet_pwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btn_commit' and method 'onClick'");
    target.btn_commit = Utils.castView(view, R.id.btn_commit, "field 'btn_commit'", Button.class);
    btnCommitView = view;
    // The debouncing listener ignores a click that follows another too closely, then passes the
    // view on. The activity tells the buttons apart only by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tiet_confir_pwd = Utils.findRequiredViewAsType(source, R.id.tiet_confir_pwd, "field 'tiet_confir_pwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tv_getcode' and method 'onClick'");
    target.tv_getcode = Utils.castView(view, R.id.tv_getcode, "field 'tv_getcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confir_pwd, "field 'iv_confir_pwd' and method 'onClick'");
    target.iv_confir_pwd = Utils.castView(view, R.id.iv_confir_pwd, "field 'iv_confir_pwd'", ImageView.class);
    ivConfirPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_clean, "field 'iv_pwd_clean' and method 'onClick'");
    target.iv_pwd_clean = Utils.castView(view, R.id.iv_pwd_clean, "field 'iv_pwd_clean'", ImageView.class);
    ivPwdCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity, only a listener. It is kept here just so unbind
    // can detach it.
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
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.tiet_phone = null;
    target.tiet_code = null;
    target.tiet_pwd = null;
    target.btn_commit = null;
    target.tiet_confir_pwd = null;
    target.tv_getcode = null;
    target.iv_confir_pwd = null;
    target.iv_pwd_clean = null;

    // Removing each listener stops the views from holding anonymous listeners that capture the
    // activity after unbinding.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    ivConfirPwdView.setOnClickListener(null);
    ivConfirPwdView = null;
    ivPwdCleanView.setOnClickListener(null);
    ivPwdCleanView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
  }
}
