/*
 * Shows home sections as rows, each with a title and a horizontal RecyclerView that lists the
 * section's templates through a HomeSecondLevelAdapter.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeBean.ListData, BaseViewHolder> {


    public HomeAdapter(List<HomeBean.ListData> data) {
        super(R.layout.item_home_lsit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean.ListData homeBean) {
        List<HomeBean.ListData.DataData> data = homeBean.getTemplates();
        // A new inner adapter and a new horizontal LinearLayoutManager are created on every bind,
        // so a recycled row always shows the current section's templates.
        HomeSecondLevelAdapter mHomeSecondLevelAdapter = new HomeSecondLevelAdapter(data);

        UiHelpUtil.settingAdapter(helper.getView(R.id.rv),
                getContext(),
                mHomeSecondLevelAdapter,
                null,
                true,
                false,
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The title is set only when getCnName() is non-empty.
        if(VerificationUtil.checkStringIsNotEmpty(homeBean.getCnName())){
            helper.setText(R.id.tv_title,homeBean.getCnName());
        }
    }
}
