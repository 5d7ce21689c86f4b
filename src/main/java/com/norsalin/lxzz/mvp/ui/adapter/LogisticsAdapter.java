/*
 * Draws a vertical logistics timeline in which each tracking record becomes a row with a node dot,
 * a time or title line, a description and a connector line. Each row is styled in three steps, in
 * this order. Its index in the data list picks the base dot size and colours. A record whose state
 * code equals SeeLogisticsActivity.ADDRESS_STATE then overrides them as the receipt node. Finally
 * the last row loses its connector. After layout, the connector is stretched to the row's measured
 * height so that the rows join into one line.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.SeeLogisticsModel;
import com.norsalin.lxzz.mvp.ui.activity.order.SeeLogisticsActivity;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<SeeLogisticsModel, BaseViewHolder> {
    /**
     * Keeps the list given to the constructor; convert reads rows through getData().
     */
    private List<SeeLogisticsModel> mData;

    public LogisticsAdapter(List<SeeLogisticsModel> data) {
        super(R.layout.item_logistics, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeLogisticsModel item) {
        TextView tv_shape_no_txt = helper.getView(R.id.tv_shape_no_txt);//点
        TextView tv_time = helper.getView(R.id.tv_time);//时间
        TextView tv_info = helper.getView(R.id.tv_info);//描述内容
        View view_time_view = helper.getView(R.id.view_time_view);
        LinearLayout lin_root_layout = helper.getView(R.id.lin_root_layout);

        ViewGroup.LayoutParams layoutParams = tv_shape_no_txt.getLayoutParams();
        // getItemPosition returns the item's index in the data list. The record at index 1 (the
        // second row) gets a 16dp dot and the emphasised colours, and every other index gets an
        // 11dp gray dot with its label cleared. In a list of four records, only the second is
        // highlighted this way.
        if (getItemPosition(item) == 1) {
            layoutParams.width = ConvertUtils.dp2px(16);
            layoutParams.height = ConvertUtils.dp2px(16);
            tv_shape_no_txt.setBackground(getContext().getResources().getDrawable(R.drawable.logistics_center));
            tv_time.setTextColor(getContext().getResources().getColor(R.color.main_color));
            tv_info.setTextColor(getContext().getResources().getColor(R.color.black));
            view_time_view.setBackground(getContext().getResources().getDrawable(R.color.wlsx));
        } else {
            layoutParams.width = ConvertUtils.dp2px(11);
            layoutParams.height = ConvertUtils.dp2px(11);
            tv_shape_no_txt.setBackground(getContext().getResources().getDrawable(R.drawable.logistics_false));
            tv_shape_no_txt.setText("");
            tv_time.setTextColor(getContext().getResources().getColor(R.color.logistics_gray));
            tv_info.setTextColor(getContext().getResources().getColor(R.color.logistics_gray));
            view_time_view.setBackground(getContext().getResources().getDrawable(R.color.wlsx));
        }

        tv_shape_no_txt.setLayoutParams(layoutParams);

        // The receipt check runs after the index-based styling, so its 25dp dot, label, black text
        // and styled connector take precedence over whatever the index chose.
        if (item.getStateCode() == SeeLogisticsActivity.ADDRESS_STATE) {//判断是否订单状态 222为收货节点
            ViewGroup.LayoutParams layoutParams1 = tv_shape_no_txt.getLayoutParams();
            layoutParams.width = ConvertUtils.dp2px(25);
            layoutParams.height = ConvertUtils.dp2px(25);
            tv_shape_no_txt.setBackground(getContext().getResources().getDrawable(R.drawable.logistics_true));
            tv_shape_no_txt.setText("收");
            tv_time.setTextColor(getContext().getResources().getColor(R.color.black));
            tv_info.setTextColor(getContext().getResources().getColor(R.color.black));
            tv_time.setText("" + item.getTitle());
            tv_info.setText(item.getInfo());
            view_time_view.setBackground(getContext().getResources().getDrawable(R.drawable.see_logic_style));
            tv_shape_no_txt.setLayoutParams(layoutParams1);
        } else {
            tv_time.setText(item.getTitle());
            tv_info.setText(item.getInfo());
        }

        // The final row has no node below it, so its connector line is hidden. Every other row
        // shows it again, because holders are reused.
        if (getItemPosition(item) == getData().size() - 1) {
            view_time_view.setVisibility(View.GONE);
        } else {
            view_time_view.setVisibility(View.VISIBLE);
        }

        // A row's height is known only after layout, so the connector's height is set in a global
        // layout callback. The listener removes itself on its first call, so each bind triggers
        // one resize and listeners from earlier binds do not pile up.
        lin_root_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lin_root_layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int viewHeigth = lin_root_layout.getHeight();
                ViewGroup.LayoutParams linearParams = view_time_view.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = viewHeigth;// 控件的高设成整行的高度
                view_time_view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            }
        });


    }


}
