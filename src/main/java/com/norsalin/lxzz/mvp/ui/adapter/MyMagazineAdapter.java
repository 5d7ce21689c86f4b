/*
 * Binds the user's magazines to rows with a name, a cover loaded by Picasso and a status tag, and
 * makes the cover open the magazine detail screen. Unlike the home list, the "id" extra here
 * carries the template id rather than the item id.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.ui.activity.magazine.MagazineInfoActivity;

import java.util.List;

public class MyMagazineAdapter extends BaseQuickAdapter<MagazineListBean.MagazineList, BaseViewHolder> {
    public MyMagazineAdapter(List<MagazineListBean.MagazineList> data) {
        super(R.layout.item_my_magazine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MagazineListBean.MagazineList homeBean) {

        ImageView iv_content_img = helper.getView(R.id.iv_content_img);
        ImageView iv_tag = helper.getView(R.id.iv_tag);
        // The name is set only when it is non-empty; an empty name leaves the text view as it was.
        if (VerificationUtil.checkStringIsNotEmpty(homeBean.getName())) {
            helper.setText(R.id.tv_name, homeBean.getName());
        }

        // Picasso loads the full URL built by MyImgUtil.imgUrlSplicingOne into the cover image.
        Picasso.with(getContext()).load(MyImgUtil.imgUrlSplicingOne(homeBean.getImage())).into(iv_content_img);

        iv_content_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen opens only when isFastDoubleClick returns false, so a quick
                // repeated tap does not start it twice.
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(getContext(), MagazineInfoActivity.class);
                    intent.putExtra("id", homeBean.getTemplateId());
                    intent.putExtra("magazineId", homeBean.getMagazineId());
                    getContext().startActivity(intent);
                }
            }
        });


        // Statuses 0 and 1 each show their own tag image, status 2 hides the tag, and any other
        // value leaves the tag view as it is.
        switch (homeBean.getStatus()) {
            case 0:
                iv_tag.setImageResource(R.drawable.gaobiaoqian);
                iv_tag.setVisibility(View.VISIBLE);
                break;
            case 1:
                iv_tag.setImageResource(R.drawable.shengbiaoqian);
                iv_tag.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_tag.setVisibility(View.GONE);
                break;
            default:

                break;

        }


    }
}
