/*
 * Connects AccountSecurityctivity's title and top-bar fields to its layout, and routes three
 * clickable views to its onClick. The constructor performs the lookups and attaches debouncing
 * listeners. unbind nulls the fields and detaches the listeners, and a second call throws.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class AccountSecurityctivity_ViewBinding implements Unbinder {

    private AccountSecurityctivity target;

    /**
     * These references exist only so unbind can detach the listeners; the activity has no fields
     * for these views.
     */
    private View realModifyPhoneLayoutView;

    private View realSettingLoginpwdView;

    private View globalDefultBlackView;

    @UiThread
    public AccountSecurityctivity_ViewBinding(AccountSecurityctivity target) {
        // The lookup root is the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityctivity_ViewBinding(final AccountSecurityctivity target, View source) {

        this.target = target;
        target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
        target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
        // If any of these ids is missing from the layout, the required lookup throws, so all three
        // ids must stay in the layout.
        View real_modify_phone_layout = Utils.findRequiredView(source, R.id.real_modify_phone_layout, "method 'onClick'");
        realModifyPhoneLayoutView = real_modify_phone_layout;
        // The listener suppresses further clicks until the main looper re-enables it, then
        // forwards the view to onClick.
        real_modify_phone_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View real_setting_loginpwd = Utils.findRequiredView(source, R.id.real_setting_loginpwd, "method 'onClick'");
        realSettingLoginpwdView = real_setting_loginpwd;
        real_setting_loginpwd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View global_defult_black = Utils.findRequiredView(source, R.id.global_defult_black, "method 'onClick'");
        globalDefultBlackView = global_defult_black;
        global_defult_black.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {

        AccountSecurityctivity target = this.target;
        // The target is cleared on the first unbind, so a repeated call throws here instead of
        // nulling already-cleared references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.global_defult_tv_title = null;
        target.global_defult_top_layout = null;

        // Listeners are set to null so the views stop holding the anonymous listeners, which
        // reference the activity.
        realModifyPhoneLayoutView.setOnClickListener(null);
        realModifyPhoneLayoutView = null;
        realSettingLoginpwdView.setOnClickListener(null);
        realSettingLoginpwdView = null;
        globalDefultBlackView.setOnClickListener(null);
        globalDefultBlackView = null;
    }
}
