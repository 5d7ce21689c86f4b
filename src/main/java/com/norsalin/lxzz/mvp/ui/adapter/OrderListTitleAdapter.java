/*
 * Shows the order list's title tabs, where the selected tab is drawn larger and in the main
 * colour. Every bind sets both size and colour in each branch, so a recycled row never keeps the
 * look of a tab it showed before.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.OrderListTitleModel;

import java.util.List;

public class OrderListTitleAdapter extends BaseQuickAdapter<OrderListTitleModel, BaseViewHolder> {
    public OrderListTitleAdapter(List<OrderListTitleModel> data) {
        super(R.layout.item_orderlisttitle, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListTitleModel item) {
        TextView tv = holder.getView(R.id.tv);
        if (item.isSelect()) {
            // setTextSize with one argument uses scaled pixels, so this is 18sp against 16sp for
            // unselected tabs.
            tv.setTextSize(18);
            tv.setTextColor(getContext().getResources().getColor(R.color.main_color));
        } else {
            tv.setTextSize(16);
            tv.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        holder.setText(R.id.tv, item.getTxt());
    }
}
