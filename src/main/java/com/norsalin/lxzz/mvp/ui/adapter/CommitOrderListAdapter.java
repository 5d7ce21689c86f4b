/*
 * Shows the detail lines of an order being committed: image, remark, quantity, paid price and
 * name. It also shows a subtotal block whose visibility depends on the flag given at construction.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.CommitOrderBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

import java.util.List;

public class CommitOrderListAdapter extends BaseQuickAdapter<CommitOrderBean.OrderDetailList, BaseViewHolder> {

    private boolean mIsShowSubtotal;
    public CommitOrderListAdapter( List<CommitOrderBean.OrderDetailList> data,boolean isShowSubtotal) {
      super(R.layout.item_commitorder, data);
      mIsShowSubtotal=isShowSubtotal;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommitOrderBean.OrderDetailList homeBean) {
        LinearLayout lin_subtotalRootLayout = helper.getView(R.id.lin_subtotal_root_layout);


        // The image URL is built by MyImgUtil.imgUrlSplicingOne from the item's image field and
        // loaded with Picasso into iv_img.
        Picasso.with(getContext()).load(MyImgUtil.imgUrlSplicingOne(homeBean.getImage())).into((ImageView) helper.getView(R.id.iv_img));
        // The block is only ever made visible here; when the flag is false, it keeps the
        // visibility the layout gives it.
        if(mIsShowSubtotal){
            lin_subtotalRootLayout.setVisibility(View.VISIBLE);
        }
        if(VerificationUtil.checkStringIsNotEmpty(homeBean.getPrinRemark())){
            helper.setText(R.id.tv_info, homeBean.getPrinRemark());
        }
        // The quantity appears twice: with an x prefix in the row, as in x3, and bare in the
        // subtotal.
        helper.setText(R.id.tv_number, "x"+homeBean.getNumber());
        helper.setText(R.id.tv_subtotal_total,homeBean.getNumber()+"");
        // The row shows the actual paid price in black, while the subtotal block shows getPrice()
        // in the main colour.
        helper.setText(R.id.tv_price, CommonlyUtil.formatPrice(homeBean.getActualPlayPrice(), getContext().getResources().getColor(R.color.black)));

        TextView tv_subtotalPrice  = helper.getView(R.id.tv_subtotal_price);
        tv_subtotalPrice.setText(CommonlyUtil.formatPrice(homeBean.getPrice(), getContext().getResources().getColor(R.color.main_color)));
        if(VerificationUtil.checkStringIsNotEmpty(homeBean.getName())){
            helper.setText(R.id.tv_name, homeBean.getName());
        }
    }
}
