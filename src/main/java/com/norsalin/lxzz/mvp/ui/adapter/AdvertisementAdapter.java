/*
 * Lists advertisers, each with an image, a name and a select badge that shows the order number of
 * a chosen item. A badge click toggles the item through numberCoutnt, which renumbers the
 * remaining selections and reads the host AdvertisementActivity's totalNumber(). New selections
 * are refused once that count reaches the activity's maxNum.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.mvp.ui.activity.magazine.AdvertisementActivity;

import java.util.List;

public class AdvertisementAdapter extends BaseQuickAdapter<AdvertisementBean.Advertisers, BaseViewHolder> {

    private AdvertisementActivity mAdvertisementActivity;
    private List<AdvertisementBean.Advertisers> mData;

    public AdvertisementAdapter(List<AdvertisementBean.Advertisers> data, AdvertisementActivity advertisementActivity) {
        super(R.layout.item_advertisement, data);
        mAdvertisementActivity = advertisementActivity;
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertisementBean.Advertisers homeBean) {
        TextView tvSelect = helper.getView(R.id.tv_select);
        MyImgUtil.loadNetImgPrice(getContext(), MyImgUtil.imgUrlSplicingOne(homeBean.getImage()), helper.getView(R.id.iv));
        helper.setText(R.id.tv, homeBean.getName());

        // A fresh listener is attached on every bind and captures this row's item.
        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RepeatClickUtil.isFastDoubleClick())
                    return;

                int nowLength = mAdvertisementActivity.totalNumber();

                // getContext() is cast to AdvertisementActivity to read maxNum, so the adapter
                // must be attached inside that activity. Below the limit any click toggles the
                // item; at or above it, only a selected item may be toggled, which deselects it.
                if (nowLength < ((AdvertisementActivity) getContext()).maxNum) {
                    numberCoutnt(homeBean, nowLength);
                } else {
                    if (homeBean.isSelect()) {
                        numberCoutnt(homeBean, nowLength);
                    } else {
                        CommonlyUtil.shoToast(getContext(), "已选择最大广告数");
                    }
                }
            }
        });

        // Selected items show their number on the select background; other items get the empty
        // style and no text.
        if (homeBean.isSelect()) {
            tvSelect.setBackground(getContext().getDrawable(R.drawable.advertisement_select));
            tvSelect.setText(homeBean.getNowPosition() + "");
        } else {
            tvSelect.setBackground(getContext().getDrawable(R.drawable.checkbox_adv_no_option));
            tvSelect.setText("");
        }
    }

    //数量统计逻辑
    private void numberCoutnt(AdvertisementBean.Advertisers homeBean, int nowLength) {
        // With items A, B and C numbered 1, 2 and 3, deselecting B lowers C to 2 and sets B to 0.
        if (homeBean.isSelect()) {
            homeBean.setSelect(false);
            // The numbers after the deselected one move up, so the selection stays numbered 1..n,
            // and the deselected item gives up its number.
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getNowPosition() > homeBean.getNowPosition()) {
                    getData().get(i).setNowPosition(getData().get(i).getNowPosition() - 1);
                }
            }
            homeBean.setNowPosition(0);
        } else {
            homeBean.setSelect(true);
        }

        // The count is read after the toggle, so for a newly selected item it decides the number
        // handed out below.
        int nowLength1 = mAdvertisementActivity.totalNumber();
        notifyDataSetChanged();

        //有选中项时给尚无序号的选中元素分配当前选中数作为序号，否则清空全部序号
        if (nowLength1 > 0) {
            // Only a fresh selection still has position 0; if totalNumber() now returns 3, that
            // item becomes number 3.
            if (homeBean.isSelect() && homeBean.getNowPosition() == 0) {
                homeBean.setNowPosition(nowLength1);
            }
        } else {
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setNowPosition(0);
            }
        }

        notifyDataSetChanged();
    }
}
