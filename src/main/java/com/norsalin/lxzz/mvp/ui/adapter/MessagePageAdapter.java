/*
 * Binds each message outline to a row with its creation time, title and detailed text. A row
 * without a time hides its time view instead of showing it empty.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MessagePageBean;
import com.norsalin.lxzz.app.utils.VerificationUtil;

import java.util.List;

public class MessagePageAdapter extends BaseQuickAdapter<MessagePageBean.Outlines, BaseViewHolder> {

    public MessagePageAdapter(List<MessagePageBean.Outlines> data) {
        super(R.layout.item_message_page, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessagePageBean.Outlines item) {
        TextView tv_time = helper.getView(R.id.tv_time);
        // When the time is empty, the old text stays in the view but the view is GONE. Nothing
        // stale shows, and the row takes no space for it.
        if (VerificationUtil.checkStringIsNotEmpty(item.getCreate_time())) {
            helper.setText(R.id.tv_time, item.getCreate_time());
            tv_time.setVisibility(View.VISIBLE);
        }else {
            tv_time.setVisibility(View.GONE);
        }
        // Title and content are written on every bind, empty ones too, because holders are reused.
        if (VerificationUtil.checkStringIsNotEmpty(item.getTitle())) {
            helper.setText(R.id.tv_title, item.getTitle());
        } else {
            helper.setText(R.id.tv_title, "");
        }
        if (VerificationUtil.checkStringIsNotEmpty(item.getDetailed())) {
            helper.setText(R.id.tv_content, item.getDetailed());
        } else {
            helper.setText(R.id.tv_content, "");
        }
    }
}
