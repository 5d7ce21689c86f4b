/*
 * Connects SeeLogisticsActivity's fields to views in its layout, and routes the phone, copy and
 * back views to the activity's onClick. The constructor looks up every view and attaches the
 * listeners. unbind nulls the fields and detaches the listeners, and it may run only once.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class SeeLogisticsActivity_ViewBinding implements Unbinder {

    private SeeLogisticsActivity target;

    /**
     * References to the three clickable views are kept so that unbind can remove their listeners.
     */
    private View tvPhoneView;

    private View tvCopyView;

    private View globalDefultBlackView;

    @UiThread
    public SeeLogisticsActivity_ViewBinding(SeeLogisticsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeeLogisticsActivity_ViewBinding(final SeeLogisticsActivity target, View source) {

        this.target = target;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        // tv_phone is both a bound field and a click target, so one lookup serves both. castView
        // then checks that it is a TextView.
        View tv_phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onClick'");
        target.tv_phone = Utils.castView(tv_phone, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        tvPhoneView = tv_phone;
        // The debouncing listener drops further clicks until the main looper re-enables it, and
        // then forwards the view to onClick, which switches on its id.
        tv_phone.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
        target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        // tv_copy has no field. It is found only so a listener can be attached to it, and it is
        // kept in tvCopyView for unbind.
        View tv_copy = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        tvCopyView = tv_copy;
        tv_copy.setOnClickListener(new DebouncingOnClickListener() {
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

        SeeLogisticsActivity target = this.target;
        // A second unbind throws because target was nulled the first time, so the cleanup below
        // never runs twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is cleared before the fields so that any later call is caught by the check
        // above.
        this.target = null;

        target.rv = null;
        target.tv_phone = null;
        target.tv_number = null;
        target.global_defult_top_layout = null;
        target.global_defult_tv_title = null;
        target.tv_name = null;
        target.tv_status = null;
        target.iv_icon = null;

        // Listeners are removed so the views no longer hold the anonymous listeners, which
        // reference the activity.
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        tvCopyView.setOnClickListener(null);
        tvCopyView = null;
        globalDefultBlackView.setOnClickListener(null);
        globalDefultBlackView = null;
    }
}
