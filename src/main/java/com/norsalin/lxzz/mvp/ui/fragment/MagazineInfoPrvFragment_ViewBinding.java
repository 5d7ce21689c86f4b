/*
 * Links the fragment's three view fields to views found by id in the inflated layout, and sets
 * them back to null on unbind.
 */
package com.norsalin.lxzz.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norsalin.lxzz.R;
import com.norsalin.lxzz.mvp.ui.view.MyViewPager;

public class MagazineInfoPrvFragment_ViewBinding implements Unbinder {
    private MagazineInfoPrvFragment target;

    @UiThread
    public MagazineInfoPrvFragment_ViewBinding(MagazineInfoPrvFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so a layout
        // mismatch fails at bind time instead of later.
        target.mvp = Utils.findRequiredViewAsType(source, R.id.mvp, "field 'mvp'", MyViewPager.class);
        target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", CardView.class);
        target.nTv_mag_pr_fragment_name = Utils.findRequiredViewAsType(source, R.id.tv_mag_pr_fragment_name, "field 'nTv_mag_pr_fragment_name'", TextView.class);
    }

    @Override
    public void unbind() {
        MagazineInfoPrvFragment target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mvp = null;
        target.cv = null;
        target.nTv_mag_pr_fragment_name = null;
    }
}
