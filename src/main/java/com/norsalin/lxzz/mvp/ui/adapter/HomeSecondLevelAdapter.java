/*
 * Binds each second-level home entry to a row that shows its version text and cover image, and
 * makes the image open the magazine detail screen. BaseQuickAdapter calls convert for every bound
 * row with the item at that row, so each value set there has to cover both the filled and the
 * empty case. The click listener is set again on every bind, so it captures the item now shown
 * rather than one from an earlier use of the holder.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;

import java.util.List;

public class HomeSecondLevelAdapter extends BaseQuickAdapter<HomeBean.ListData.DataData, BaseViewHolder> {
    public HomeSecondLevelAdapter(List<HomeBean.ListData.DataData> data) {
        super(R.layout.item_home_secondlevel_lsit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.ListData.DataData homeBean) {

        ImageView iv = helper.getView(R.id.iv);
        // An empty version or image clears what a reused holder showed.
        if (VerificationUtil.checkStringIsNotEmpty(homeBean.getVersion())) {
            helper.setText(R.id.tv, homeBean.getVersion());
        } else {
            helper.setText(R.id.tv, "");
        }
        // MyImgUtil.imgUrlSplicingOne first turns the image path into a full URL, and only a
        // non-empty result is loaded. Glide's clear cancels any pending load into the view.
        if (VerificationUtil.checkStringIsNotEmpty(MyImgUtil.imgUrlSplicingOne(homeBean.getImage()))) {
            MyImgUtil.loadNetImgPrice(getContext(),MyImgUtil.imgUrlSplicingOne(homeBean.getImage()), iv);
        } else {
            Glide.with(getContext()).clear(iv);
        }
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity starts only when isFastDoubleClick returns false, so a quick
                // repeated tap does not open it twice. Both ids are passed to MagazineInfoActivity
                // as the "id" and "magazineId" extras.
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(getContext(), MagazineInfoActivity.class);
                    intent.putExtra("id", homeBean.getId());
                    intent.putExtra("magazineId", homeBean.getMagazineId());
                    getContext().startActivity(intent);
                }
            }
        });

    }

    private void loadImg(ImageView iv, HomeBean.ListData.DataData homeBean) {
    }
}
