/*
 * Binds home list items to rows inflated from the item_defult_search layout.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.HomeBean;

import java.util.List;

public class DefultSearchAdapter extends BaseQuickAdapter<HomeBean.ListData, BaseViewHolder> {


    public DefultSearchAdapter( List<HomeBean.ListData> data) {
        super(R.layout.item_defult_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ListData homeBean) {
        ImageView iv = helper.getView(R.id.iv);
    }
}
