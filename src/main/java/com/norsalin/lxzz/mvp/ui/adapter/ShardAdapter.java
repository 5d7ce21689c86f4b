/*
 * Binds each share option's icon and fixed label, choosing the label from the option's numeric
 * type.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.ShardBean;

import java.util.List;

public class ShardAdapter extends BaseQuickAdapter<ShardBean, BaseViewHolder> {
    public ShardAdapter(List<ShardBean> data) {
        super(R.layout.item_shard_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShardBean item) {
        // The icon is a drawable resource id taken from the bean.
        helper.setImageResource(R.id.iv, item.getIcon());
        // Types 0, 1 and 2 get fixed labels; any other type leaves the label as the layout or a
        // recycled row last set it.
        switch (item.getType()) {
            case 0:
                helper.setText(R.id.tv, "微信");
                break;
            case 1:
                helper.setText(R.id.tv, "朋友圈");
                break;
            case 2:
                helper.setText(R.id.tv, "复制链接");
                break;
        }
    }
}
