/*
 * Binds each order to a card in the list: a status label, the order's product rows, the total and
 * postage prices, and the action buttons that the order's status allows. Every button tap passes
 * through RepeatClickUtil's fast-double-click check first. Delete, cancel and confirm-receipt each
 * show a confirmation dialog. On confirm, they report the order id and its current position to the
 * host's OnOrderListlistener, which does the actual work. Address editing and order details start
 * activities for a result through the host Activity, so the host must handle
 * REQUEST_EDITADDRESS_CODE and 872.
 */
package com.norsalin.lxzz.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.mvp.ui.activity.address.EditAddressActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.SeeLogisticsActivity;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;

import java.util.List;

public class OrderListContentAdapter extends BaseQuickAdapter<OrderListContentBean.DataBean, BaseViewHolder> {

    /**
     * Request code the host Activity receives in onActivityResult when EditAddressActivity
     * returns; it is public so the host can compare against it.
     */
    public static final int REQUEST_EDITADDRESS_CODE = 134;
    /**
     * Supplied by the host and may be null; every path that calls it checks for null first.
     */
    private OnOrderListlistener mOnOrderListlistener;
    /**
     * Activities for a result are started through this Activity rather than getContext(), so
     * results reach the host; the confirm-receipt dialog also uses it as its context.
     */
    private Activity mActivity;

    public OrderListContentAdapter(List<OrderListContentBean.DataBean> data, Activity activity, OnOrderListlistener onOrderListlistener) {
        super(R.layout.item_order_list_content, data);
        mOnOrderListlistener = onOrderListlistener;
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListContentBean.DataBean item) {
        // convert runs on every bind, including recycled rows, so each click listener below is
        // reattached and captures this row's current item.
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvPostageTag = helper.getView(R.id.tv_postage_tag);
        TextView tvCancelOrder = helper.getView(R.id.tv_ceancel_order);
        TextView tvDeleteOrder = helper.getView(R.id.tv_delete_order);
        TextView tvPayPriceTxt = helper.getView(R.id.tv_payprice_txt);
        TextView tvModifyAddres = helper.getView(R.id.tv_modify_addree);
        TextView tvPay = helper.getView(R.id.tv_pay);
        TextView tvSeeLogistics = helper.getView(R.id.tv_see_locaic);
        TextView tvCommitOrder = helper.getView(R.id.tv_commit_order);
        //删除订单
        tvDeleteOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    new XPopup.Builder(getContext())
                            .asCustom(new DefultCenterConfirmDialog(getContext(),
                                    "确认要删除订单吗？", "取消", "确认删除",
                                    "", false, new DefultCenterConfirmDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    if (mOnOrderListlistener != null) {
                                        // The position is looked up when the user confirms, not
                                        // when the row is bound, so it reflects any items added or
                                        // removed in between; the numeric id becomes a String by
                                        // concatenation.
                                        mOnOrderListlistener.onDeleteOrder(item.getId() + "", getItemPosition(item));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            })).show();
                }

            }
        });
        //取消订单
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    new XPopup.Builder(getContext())
                            .asCustom(new DefultCenterConfirmDialog(getContext(),
                                    "确认要取消订单吗？", "暂不取消", "确认取消",
                                    "", false, new DefultCenterConfirmDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    if (mOnOrderListlistener != null) {
                                        mOnOrderListlistener.onCancelOrder(item.getId() + "", getItemPosition(item));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            })).show();
                }
            }
        });
        //修改地址
        tvModifyAddres.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(getContext(), EditAddressActivity.class);
                    // These extra keys are the contract with EditAddressActivity: tag 2, the
                    // order's current address and the order id as a String.
                    intent.putExtra("tag", 2);
                    intent.putExtra("data", item.getAddr());
                    intent.putExtra("orderId", item.getId() + "");
                    mActivity.startActivityForResult(intent, REQUEST_EDITADDRESS_CODE);
                }
            }
        });
        //继续付款
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick() && mOnOrderListlistener != null) {
                    // Hands over the order's stored commit payload, so paying again can reuse it
                    // without rebuilding the order.
                    mOnOrderListlistener.onCommitPayOrder(item.getOrderCommit(), getItemPosition(item));
                }
            }
        });
        //物流
        tvSeeLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(getContext(), SeeLogisticsActivity.class);
                    intent.putExtra("orderId", item.getId() + "");
                    // Logistics needs no result, so it uses a plain startActivity on the adapter's
                    // context.
                    getContext().startActivity(intent);
                }
            }
        });
        //确认收货
        tvCommitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick() && mOnOrderListlistener != null) {
                    // The listener was null-checked before the dialog opened, so onConfirm calls
                    // it directly.
                    new XPopup.Builder(mActivity)
                            .asCustom(new DefultCenterConfirmDialog(mActivity,
                                    "你确定已收到货并确认收货？", "取消", "确认收货",
                                    "", false, new DefultCenterConfirmDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    mOnOrderListlistener.onCommitOrder(item.getId() + "", getItemPosition(item));
                                }

                                @Override
                                public void onCancel() {

                                }
                            })).show();
                }
            }
        });
        RecyclerView rv = helper.getView(R.id.rv);
        if (item.getOrderDetailList() != null) {
            // A new nested adapter is built on every bind and replaces the one a recycled row held
            // before.
            CommitOrderListAdapter adapter = new CommitOrderListAdapter(item.getOrderDetailList(), false);
            UiHelpUtil.settingAdapter(rv, getContext(), adapter, null, false, false, new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Tapping any product row opens the details of the whole order. The hosting
                    // activity receives request code 872.
                    Intent intent = new Intent(getContext(), OrderInfoActivity.class);
                    intent.putExtra("id", item.getId() + "");
                    mActivity.startActivityForResult(intent, 872);
                }
            });
        } else {
            // A reused row must not keep the previous order's products.
            rv.setAdapter(null);
        }
        // Formats the order price with the app's main colour; the same formatting is applied to
        // postage below.
        helper.setText(R.id.tv_total_price, CommonlyUtil.formatPrice(item.getPrice(), getContext().getResources().getColor(R.color.main_color)));
        // Each case sets all six action buttons explicitly because rows are recycled. For example,
        // status 2 (shipped) shows only confirm-receipt and logistics. A status outside 0 to 4
        // leaves the labels and visibility from the row's previous binding.
        switch (item.getStatus()) {
            case 0:
                //未付款
                tvStatus.setText("未付款");
                tvPayPriceTxt.setText("需付款");
                tvDeleteOrder.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                tvModifyAddres.setVisibility(View.VISIBLE);
                tvPay.setVisibility(View.VISIBLE);
                tvCommitOrder.setVisibility(View.GONE);
                tvSeeLogistics.setVisibility(View.GONE);

                break;
            case 1:
                //已付款
                tvStatus.setText("已付款");
                tvPayPriceTxt.setText("实付款");
                tvDeleteOrder.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                tvModifyAddres.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCommitOrder.setVisibility(View.GONE);
                tvSeeLogistics.setVisibility(View.GONE);
                break;
            case 2:
                //已发货
                tvStatus.setText("已发货");
                tvPayPriceTxt.setText("实付款");
                tvDeleteOrder.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                tvModifyAddres.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCommitOrder.setVisibility(View.VISIBLE);
                tvSeeLogistics.setVisibility(View.VISIBLE);
                break;
            case 3:
                //交易成功
                tvStatus.setText("交易成功");
                tvPayPriceTxt.setText("实付款");
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvModifyAddres.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCommitOrder.setVisibility(View.GONE);
                tvSeeLogistics.setVisibility(View.VISIBLE);
                break;
            case 4:
                //已取消
                tvStatus.setText("已取消");
                // A cancelled order labels its price as unpaid, the same wording as the status in
                // case 0.
                tvPayPriceTxt.setText("未付款");
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                tvModifyAddres.setVisibility(View.GONE);
                tvPay.setVisibility(View.GONE);
                tvCommitOrder.setVisibility(View.GONE);
                tvSeeLogistics.setVisibility(View.GONE);
                break;
        }
        helper.setText(R.id.tv_postage_price, CommonlyUtil.formatPrice(item.getPostagePrice(), getContext().getResources().getColor(R.color.main_color)));
        // The postage tag appears only for a strictly positive postage price: 0 hides it, and so
        // does any negative value.
        if (item.getPostagePrice() > 0) {
            tvPostageTag.setVisibility(View.VISIBLE);
        } else {
            tvPostageTag.setVisibility(View.GONE);
        }
    }

    /**
     * Implemented by the host to perform the actual requests. Ids arrive as Strings, and positions
     * come from getItemPosition at the moment of confirmation.
     */
    public interface OnOrderListlistener {

        void onDeleteOrder(String id, int pos);

        void onCommitOrder(String id, int pos);

        void onCancelOrder(String id, int pos);

        /**
         * Receives the order's stored commit payload rather than its id, together with the row
         * position that the host may need to update.
         */
        void onCommitPayOrder(RequestCommitOrderBean data, int changePos);
    }
}
