/*
 * Shows order details as label and value rows. Only the row whose label matches the order-number
 * label gets a copy button, which copies that row's value through CommonlyUtil.copyContent.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.OrderInfobottomModel;
import com.norsalin.lxzz.app.utils.CommonlyUtil;

import java.util.List;

public class OrderInfoAdapter extends BaseQuickAdapter<OrderInfobottomModel, BaseViewHolder> {
    public OrderInfoAdapter(List<OrderInfobottomModel> data) {
        super(R.layout.item_order_info_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderInfobottomModel homeBean) {

        ImageView iv_click_icon = helper.getView(R.id.iv_click_icon);
        TextView tv_copy_txt = helper.getView(R.id.tv_copy_txt);
        LinearLayout rel_root_layout = helper.getView(R.id.rel_root_layout);

        rel_root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        helper.setText(R.id.tv_txt, homeBean.getTxt());
        helper.setText(R.id.tv_content, homeBean.getContent());

        // The label is compared exactly, colon included, so any other spelling hides the copy
        // button. getTxt must not be null, or equals throws NullPointerException.
        if (homeBean.getTxt().equals("订单编号:")) {
            tv_copy_txt.setVisibility(View.VISIBLE);
            tv_copy_txt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's context is cast to Activity, so this adapter must run in a
                    // list backed by an Activity, or the click throws ClassCastException.
                    CommonlyUtil.copyContent((Activity) getContext(), homeBean.getContent());
                }
            });
        } else {
            tv_copy_txt.setVisibility(View.GONE);
        }


    }
}
