/*
 * Shows a strip of advertiser images for preview and frames the one whose isNowPrvSelect flag is
 * set with a border background.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.AdvertisementBean;
import com.norsalin.lxzz.app.utils.MyImgUtil;

import java.util.List;

public class DefultPreviewImgAdapter extends BaseQuickAdapter<AdvertisementBean.Advertisers, BaseViewHolder> {

    public DefultPreviewImgAdapter(List<AdvertisementBean.Advertisers> data) {
        super(R.layout.item_defultpreviewimg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvertisementBean.Advertisers homeBean) {
        ImageView iv = helper.getView(R.id.iv);
        // The background is cleared to null for unflagged items, so a reused view drops the border
        // of an earlier item.
        if(homeBean.isNowPrvSelect()){
            iv.setBackground(getContext().getDrawable(R.drawable.magazine_bord_style));
        }else {
            iv.setBackground(null);
        }
        MyImgUtil.loadNetImgPrice(getContext(), MyImgUtil.imgUrlSplicingOne(homeBean.getImage()), helper.getView(R.id.iv));

    }
}
