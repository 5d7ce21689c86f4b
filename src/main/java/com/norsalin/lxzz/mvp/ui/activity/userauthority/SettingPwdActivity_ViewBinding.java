/*
 * Connects SettingPwdActivity to its layout. The constructor looks up each required view by id,
 * stores five of them in the activity's fields, and gives four views a debouncing click listener
 * that forwards the click to the activity's onClick. unbind reverses this: it nulls the activity's
 * fields, removes the four listeners and drops its own references. It can succeed only once.
 */
package com.norsalin.lxzz.mvp.ui.activity.userauthority;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.norsalin.lxzz.R;

public class SettingPwdActivity_ViewBinding implements Unbinder {
  private SettingPwdActivity target;

  private View ivPwdDeleteView;

  private View ivCifpwdDeleteView;

  private View btnSaveView;

  private View ivBlackView;

  @UiThread
  public SettingPwdActivity_ViewBinding(SettingPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPwdActivity_ViewBinding(final SettingPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup throw, so the layout must contain
    // every bound view.
    target.tiet_pwd = Utils.findRequiredViewAsType(source, R.id.tiet_pwd, "field 'tiet_pwd'", TextInputEditText.class);
    target.tiet_cifpwdpwd = Utils.findRequiredViewAsType(source, R.id.tiet_cifpwdpwd, "field 'tiet_cifpwdpwd'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_delete, "field 'iv_pwd_delete' and method 'onClick'");
    target.iv_pwd_delete = Utils.castView(view, R.id.iv_pwd_delete, "field 'iv_pwd_delete'", ImageView.class);
    ivPwdDeleteView = view;
    // ButterKnife's debouncing wrapper can drop repeated clicks before they reach onClick, which
    // applies RepeatClickUtil's check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cifpwd_delete, "field 'iv_cifpwd_delete' and method 'onClick'");
    target.iv_cifpwd_delete = Utils.castView(view, R.id.iv_cifpwd_delete, "field 'iv_cifpwd_delete'", ImageView.class);
    ivCifpwdDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field, only a click listener, so unbind only detaches its listener.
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
  @CallSuper
  public void unbind() {
    SettingPwdActivity target = this.target;
    // target is nulled by the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiet_pwd = null;
    target.tiet_cifpwdpwd = null;
    target.iv_pwd_delete = null;
    target.iv_cifpwd_delete = null;
    target.btn_save = null;

    ivPwdDeleteView.setOnClickListener(null);
    ivPwdDeleteView = null;
    ivCifpwdDeleteView.setOnClickListener(null);
    ivCifpwdDeleteView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
  }
}
