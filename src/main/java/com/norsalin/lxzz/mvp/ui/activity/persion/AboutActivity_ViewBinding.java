/*
 * Connects AboutActivity's fields to its layout views, and routes the two agreement rows and the
 * back view to onClick through debouncing listeners. The constructor performs every lookup. unbind
 * nulls the fields and detaches the listeners, and it is allowed only once.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    /**
     * The clickable rows are kept here only so unbind can clear their listeners; the activity has
     * no fields for them.
     */
    private View realUserXyLyoutView;

    private View realYsXyLayoutView;

    private View globalDefultBlackView;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // Looks views up from the window's decor view, which needs the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {

        this.target = target;
        // A required lookup throws if the id is missing from the layout or the view has the wrong
        // type, so a layout edit that drops one of these ids fails at bind time.
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.tv_sersion = Utils.findRequiredViewAsType(source, R.id.tv_sersion, "field 'tv_sersion'", TextView.class);
        target.tv_bottom_txt = Utils.findRequiredViewAsType(source, R.id.tv_bottom_txt, "field 'tv_bottom_txt'", TextView.class);
        target.global_defult_tv_title = Utils.findRequiredViewAsType(source, R.id.global_defult_tv_title, "field 'global_defult_tv_title'", TextView.class);
        target.global_defult_top_layout = Utils.findRequiredViewAsType(source, R.id.global_defult_top_layout, "field 'global_defult_top_layout'", RelativeLayout.class);
        View real_user_xy_lyout = Utils.findRequiredView(source, R.id.real_user_xy_lyout, "method 'onClick'");
        realUserXyLyoutView = real_user_xy_lyout;
        // The debouncing listener ignores further clicks until the main looper re-enables it, then
        // calls onClick with the tapped view.
        real_user_xy_lyout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View real_ys_xy_layout = Utils.findRequiredView(source, R.id.real_ys_xy_layout, "method 'onClick'");
        realYsXyLayoutView = real_ys_xy_layout;
        real_ys_xy_layout.setOnClickListener(new DebouncingOnClickListener() {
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

        AboutActivity target = this.target;
        // The target is null after the first unbind, so calling it again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.iv_logo = null;
        target.tv_sersion = null;
        target.tv_bottom_txt = null;
        target.global_defult_tv_title = null;
        target.global_defult_top_layout = null;

        // Detaching the listeners releases the anonymous listeners, which hold the activity.
        realUserXyLyoutView.setOnClickListener(null);
        realUserXyLyoutView = null;
        realYsXyLayoutView.setOnClickListener(null);
        realYsXyLayoutView = null;
        globalDefultBlackView.setOnClickListener(null);
        globalDefultBlackView = null;
    }
}
