/*
 * Binds the two child views of a MyCleanInputExit into its package-private fields and routes taps
 * on the delete icon to target.onClick through a debouncing listener. unbind reverses every
 * assignment and may run only once per binding.
 */
package com.norsalin.lxzz.mvp.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.norsalin.lxzz.R;

public class MyCleanInputExit_ViewBinding implements Unbinder {
  private MyCleanInputExit target;

  private View ivDeleteView;

  @UiThread
  public MyCleanInputExit_ViewBinding(MyCleanInputExit target) {
    // When only the target is given, it also serves as the root searched for the child ids.
    this(target, target);
  }

  @UiThread
  public MyCleanInputExit_ViewBinding(final MyCleanInputExit target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field in
    // that error.
    target.tiet_edit = Utils.findRequiredViewAsType(source, R.id.tiet_edit, "field 'tiet_edit'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // The raw view is kept so that unbind can detach its click listener after the target's fields
    // are nulled.
    ivDeleteView = view;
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
    MyCleanInputExit target = this.target;
    // A null target marks a binding that was already released, so a second unbind throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiet_edit = null;
    target.iv_delete = null;

    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
