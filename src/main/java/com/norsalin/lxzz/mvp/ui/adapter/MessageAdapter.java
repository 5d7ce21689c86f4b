/*
 * Binds each message category to a row with an icon, a fixed title, a content preview, a time and
 * an unread dot. The type picks the icon and the title, and the dot depends only on the unread
 * count.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MessageListBean;
import com.norsalin.lxzz.app.utils.VerificationUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {

    public MessageAdapter(List<MessageListBean> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {

        View tv_dot = helper.getView(R.id.tv_dot);

        // Types 0 and 1 each have their own icon and title. Every other value, negative ones
        // included, gets the default icon and title.
        switch (item.getType()) {
            case 0:
                helper.setImageResource(R.id.iv, R.drawable.fuwutongzhi_icon);
                helper.setText(R.id.tv_title, "服务通知");
                break;
            case 1:
                helper.setImageResource(R.id.iv, R.drawable.dingdantongzhi);
                helper.setText(R.id.tv_title, "订单通知");
                break;
            default:
                helper.setImageResource(R.id.iv, R.drawable.qitaxiaoxi_icon);
                helper.setText(R.id.tv_title, "其他通知");
                break;
        }

        // Content and time are written on every bind, empty ones too, because holders are reused.
        if (VerificationUtil.checkStringIsNotEmpty(item.getContent())) {
            helper.setText(R.id.tv_info, item.getContent());
        } else {
            helper.setText(R.id.tv_info, "");
        }

        // The dot shows for an unread count of 1 or more. For 0 or a negative count it is removed
        // from the layout (GONE).
        if (item.getUnreadNum() > 0) {
            tv_dot.setVisibility(View.VISIBLE);
        } else {
            tv_dot.setVisibility(View.GONE);
        }

        if (VerificationUtil.checkStringIsNotEmpty(item.getTime())) {
            helper.setText(R.id.tv_time, item.getTime());
        } else {
            helper.setText(R.id.tv_time, "");
        }

    }


}
