/*
 * Fills a thumbnail strip of magazine pages: each row shows a page preview in a container, a page
 * label, and a border when the page is selected. A page with both an advertisement page id and a
 * background image is shown as a product image in a fixed 60x80dp container. Any other page shows
 * its own canvas view, which is moved into the container, and the container's size is then written
 * back into the item.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MagazineThumbnailMode;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

import java.util.List;

public class MagazineImgListAdapter extends BaseQuickAdapter<MagazineThumbnailMode, BaseViewHolder> {

    List<MagazineThumbnailMode> mData;

    public MagazineImgListAdapter(List<MagazineThumbnailMode> data) {
        super(R.layout.item_magazine_img_list, data);
        this.mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MagazineThumbnailMode item) {

        RelativeLayout iv = helper.getView(R.id.iv);
        if (item.isSelect()) {
            iv.setBackground(getContext().getDrawable(R.drawable.magazine_bord_style));
        } else {
            iv.setBackground(null);
        }
        // The label uses the row's index plus one, so the item at index 0 reads "第1页". Product
        // rows overwrite this label further down.
        helper.setText(R.id.tv, "第" + (getItemPosition(item) + 1) + "页");

        if (VerificationUtil.checkStringIsNotEmpty(item.getAdvertisementPageId())&&VerificationUtil.checkStringIsNotEmpty(item.getBacIMg())) {
            iv.removeAllViews();
            ImageView imageView = new ImageView(getContext());
            MyImgUtil.loadNetImgPrice(getContext(),MyImgUtil.imgUrlSplicingOne(item.getBacIMg()),imageView) ;
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.width = ConvertUtils.dp2px(60);
            layoutParams.height = ConvertUtils.dp2px(80);
            iv.setLayoutParams(layoutParams);
            helper.setText(R.id.tv, "产品");
            iv.addView(imageView);

        } else {

            // A reused holder may still hold a product image or another page's canvas.
            iv.removeAllViews();
            // A view can have only one parent, and addView throws if it already has one. The
            // canvas is therefore detached from wherever it is attached before being added here.
            if (item.getMagazineCanvas().getParent() != null) {
                ((ViewGroup) (item.getMagazineCanvas().getParent())).removeView(item.getMagazineCanvas());
            }
            iv.addView(item.getMagazineCanvas());
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            // Copies the container's current layout width and height into the item through
            // setAdvWidght and setAdvHeight.
            item.setAdvWidght(layoutParams.width);
            item.setAdvHeight(layoutParams.height);
        }


    }


}
