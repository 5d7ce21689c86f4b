/*
 * Binds order detail entries to rows using the item_orderlist_content_order_detail layout; convert
 * writes nothing into the row, so each row shows only what that layout itself defines.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;

import java.util.List;

public class OrderListContentOrderDetailAdapter extends BaseQuickAdapter<OrderListContentBean.DataBean.OrderDetailList, BaseViewHolder> {
    public OrderListContentOrderDetailAdapter(List<OrderListContentBean.DataBean.OrderDetailList> data) {
        super(R.layout.item_orderlist_content_order_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListContentBean.DataBean.OrderDetailList item) {

    }
}
