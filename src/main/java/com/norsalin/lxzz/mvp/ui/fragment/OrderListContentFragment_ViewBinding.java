/*
 * Links the fragment's list and refresh layout fields to views found by id, and sets them back to
 * null on unbind, so the fragment's null checks on srfl treat the view as gone.
 */
package com.norsalin.lxzz.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norsalin.lxzz.R;

public class OrderListContentFragment_ViewBinding implements Unbinder {
    private OrderListContentFragment target;

    @UiThread
    public OrderListContentFragment_ViewBinding(OrderListContentFragment target, View source) {
        this.target = target;

        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.srfl = Utils.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OrderListContentFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.srfl = null;
    }
}
