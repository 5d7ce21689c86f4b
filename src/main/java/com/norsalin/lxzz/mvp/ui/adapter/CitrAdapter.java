/*
 * Shows region names in a list, colouring each name with the main colour when its region is
 * selected and black otherwise.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.ConfigRegionBean;
import com.norsalin.lxzz.app.utils.VerificationUtil;

import java.util.List;

public class CitrAdapter extends BaseQuickAdapter<ConfigRegionBean.Regions, BaseViewHolder> {

    public CitrAdapter( List<ConfigRegionBean.Regions> data) {
      super(R.layout.item_citr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigRegionBean.Regions homeBean) {
        TextView tv = helper.getView(R.id.tv);
        // The colour is set both ways on every bind, so a reused row never keeps another region's
        // highlight; the name is written only when non-empty.
        if (homeBean.isSelect()) {
            tv.setTextColor(getContext().getResources().getColor(R.color.main_color));
        } else {
            tv.setTextColor(getContext().getResources().getColor(R.color.black));
        }
        if (VerificationUtil.checkStringIsNotEmpty(homeBean.getName())) {
            tv.setText(homeBean.getName());
        }
    }
}
