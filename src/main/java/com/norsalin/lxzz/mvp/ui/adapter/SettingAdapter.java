/*
 * Binds each settings row by matching its text against fixed labels. The clear-cache row shows the
 * current cache size, the logout row swaps its normal layout for a logout text, and a bottom
 * divider appears only under three named rows.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.SettingPageModel;
import com.norsalin.lxzz.app.utils.DataCleanManager;

import java.util.List;

public class SettingAdapter extends BaseQuickAdapter<SettingPageModel, BaseViewHolder> {
    public SettingAdapter(List<SettingPageModel> data) {
        super(R.layout.item_setting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingPageModel item) {
        View view = helper.getView(R.id.view_bottom);
        TextView tvRightTxt = helper.getView(R.id.tv_right_txt);
        TextView tvLogout = helper.getView(R.id.tv_logout);
        LinearLayout rootLayout = helper.getView(R.id.lin_root_layout);
        LinearLayout sputLayout = helper.getView(R.id.lin_sput_layout);
        helper.setText(R.id.tv_txt, item.getTxt());
        if (item.getTxt().equals("清除缓存")) {
            try {
                // The size comes from DataCleanManager and is shown on the right; if computing it
                // throws, the exception is caught and the text keeps whatever it held before.
                tvRightTxt.setText(DataCleanManager.getTotalCacheSize(getContext()) + "");
            } catch (Exception e) {
            }
        } else if (item.getTxt().equals("退出登录")) {
            // Only the logout row hides the normal layout and shows the logout text; no branch
            // here sets them back.
            sputLayout.setVisibility(View.GONE);
            tvLogout.setVisibility(View.VISIBLE);
        }

        // The divider is set in both branches, so it is visible after exactly these three labels
        // and hidden under all others.
        if (item.getTxt().equals("账户与安全") || item.getTxt().equals("地址管理") || item.getTxt().equals("关于我们")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
