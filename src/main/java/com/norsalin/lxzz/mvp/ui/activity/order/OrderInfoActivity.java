/*
 * Shows one order's detail screen. It reads an order id from the launching intent and asks
 * OrderInfoPresenter for the order; when orderInfoSuccess delivers the OrderInfoBean, it fills the
 * address, goods list, prices, the status-dependent action buttons and the info rows. Cancel,
 * delete and confirm-receipt go through the injected PublicOrderPresenter after a confirmation
 * dialog, and their success callbacks post an OrderStateEventBus event and then either close the
 * screen or reload. Payment starts through WxPaydUtil, and a WeChat result arrives as a
 * PayEventMessage on the main thread. mData holds the last loaded order and is read by every
 * handler; for a pending order, a countdown timer reloads the order when it runs out.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.OrderStateEventBus;
import com.norsalin.lxzz.app.constant.PayEventMessage;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.http.bean.CommitOrderBean;
import com.norsalin.lxzz.app.http.bean.OrderInfoBean;
import com.norsalin.lxzz.app.http.bean.OrderInfobottomModel;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.LogicUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.app.utils.WxPaydUtil;
import com.norsalin.lxzz.di.component.DaggerOrderInfoComponent;
import com.norsalin.lxzz.mvp.contract.OrderInfoContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.presenter.OrderInfoPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.ui.activity.address.EditAddressActivity;
import com.norsalin.lxzz.mvp.ui.adapter.CommitOrderListAdapter;
import com.norsalin.lxzz.mvp.ui.adapter.OrderInfoAdapter;
import com.norsalin.lxzz.mvp.ui.dialog.DefultCenterConfirmDialog;
import com.norsalin.lxzz.mvp.ui.view.CustomDownTimer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简介: 订单信息界面
 */

public class OrderInfoActivity extends BaseActivity<OrderInfoPresenter> implements OrderInfoContract.View, PublicOrderContract.View {

    /**
     * Labels for the info rows built by initOrderInfoData. Each row pairs one of these labels with
     * a value from the order, or with "无" when that value is empty.
     */
    public static final String ORDER_NUMBER = "订单编号:";
    public static final String WX_PAY_NUMBER = "微信交易号:";
    public static final String ORDER_PAY_TIME = "付款时间:";
    public static final String ORDER_CREATE_TIME = "创建时间:";
    public static final String FH_TIME = "发货时间:";
    public static final String CJ_TIME = "成交时间:";
    /**
     * Second presenter, filled by DaggerOrderInfoComponent next to the BaseActivity presenter. It
     * sends the cancel, delete and confirm-receipt requests and answers through the
     * PublicOrderContract.View callbacks below.
     */
    @Inject
    public PublicOrderPresenter mPublicOrderPresenter;
    @BindView(R.id.tv_status_txt)
    TextView tv_status_txt;//状态文字
    @BindView(R.id.tv_time)
    TextView tv_time;//倒计时
    @BindView(R.id.tv_defult_tag)
    TextView tv_defult_tag;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_info_address)
    TextView tv_info_address;//地址
    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.rv_orderlist)
    RecyclerView rv_orderlist;
    @BindView(R.id.tv_subtotal_price)
    TextView tv_subtotal_price;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;//总价
    @BindView(R.id.rv_cat_order_info)
    RecyclerView rv_cat_order_info;
    @BindView(R.id.tv_delete_order)
    TextView tv_delete_order;//删除订单
    @BindView(R.id.tv_cancel_order)
    TextView tv_cancel_order;//取消订单
    @BindView(R.id.tv_commit_order)
    TextView tv_commit_order;//确认收货
    @BindView(R.id.tv_pay)
    TextView tv_pay;//付款
    /**
     * Countdown row, made visible only for status 0 (pending payment).
     */
    @BindView(R.id.lin_time_layout)
    LinearLayout lin_time_layout;
    @BindView(R.id.cv_orderinfo_address_layout)
    CardView cv_orderinfo_address_layout;//地址
    /**
     * Shown only for status 2 (shipped); every other status hides it.
     */
    @BindView(R.id.cv_address_layout)
    CardView cv_address_layout;
    @BindView(R.id.iv_youjiantou)
    ImageView iv_youjiantou;
    /**
     * Shown only for status 3, together with the receipt time in tv_logic_suc_time.
     */
    @BindView(R.id.cv_paysuccess_time_layout)
    CardView cv_paysuccess_time_layout;
    /**
     * Hidden by initOrderInfoData for status 1, and no code here shows it again.
     */
    @BindView(R.id.cv_bottom_layout)
    CardView cv_bottom_layout;
    @BindView(R.id.lin_cat_more_layout)
    LinearLayout lin_cat_more_layout;//查看更多
    @BindView(R.id.tv_see_locaic)
    TextView tv_see_locaic;//查看物流
    @BindView(R.id.tv_logic_suc_time)
    TextView tv_logic_suc_time;//成功时间
    @BindView(R.id.tv_logic_name)
    TextView tv_logic_name;
    @BindView(R.id.tv_logic_info_address)
    TextView tv_logic_info_address;
    @BindView(R.id.tv_modify_addree)
    TextView tv_motify_address;  //修改地址
    @BindView(R.id.tv_payprice_txt)
    TextView tv_payprice_txt;//成交价或需付款
    @BindView(R.id.tv_postage_tag)
    TextView tv_postage_tag;//运费
    @BindView(R.id.tv_applyfp)
    TextView tv_applyfp;//申请发票
    @BindView(R.id.tv_apply_invoice)
    TextView tv_apply_invoice;//申请发票


    /**
     * Last order passed to orderInfoSuccess. It stays null until the first load completes, which
     * is why every click handler checks it before use.
     */
    private OrderInfoBean mData;
    /**
     * Order id taken from the intent extra "id". When it is empty, requestData makes no call and
     * the screen stays unfilled.
     */
    private String mId;
    /**
     * Rows currently shown in rv_cat_order_info. Each initOrderInfoData call replaces this with a
     * new list instead of changing the old one.
     */
    private List<OrderInfobottomModel> mOrderInfobottomModelArr;
    private OrderInfoAdapter mOrderInfoAdapter;
    private CommitOrderListAdapter mCommitOrderListAdapter;
    /**
     * Countdown for a pending order. codeUi cancels any previous timer before it creates a new
     * one, and onDestroy cancels it so the timer's callbacks stop with the screen.
     */
    private CustomDownTimer mCustomDownTimer;
    /**
     * Whether the info rows are expanded. The "see more" row toggles it, and every order load
     * resets it to collapsed.
     */
    private boolean isShowOrderInfoData;
    private WxPaydUtil mWxPayInstance;


    /**
     * Builds the component with this activity as both contract views. Injection fills mPresenter
     * in BaseActivity and mPublicOrderPresenter here, so both presenters call back into this one
     * object.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .publicOrderView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_orderinfo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        iv_edit.setVisibility(View.GONE);//一开始隐藏修改地址图标
        // Payment helper obtained once per screen; the pay button and onMessageEvent both use it.
        mWxPayInstance = WxPaydUtil.getInstance(this);
        requestData();
    }

    /**
     * Single reload path: the first load, the return from the address editor, a successful pay
     * result and the end of the countdown all come through here.
     */
    private void requestData() {
        if (VerificationUtil.checkStringIsNotEmpty(mId)) {
            mPresenter.requestOrderInfo(mId);
        }
    }

    @OnClick({R.id.iv_black, R.id.tv_modify_addree, R.id.tv_cancel_order, R.id.tv_pay, R.id.lin_address_address_layout, R.id.tv_commit_order,
            R.id.lin_cat_more_layout, R.id.tv_see_locaic, R.id.tv_logic_see_logic, R.id.tv_applyfp, R.id.tv_delete_order, R.id.tv_apply_invoice})
    void onclick(View view) {
        // Clicks that arrive too close together are dropped, so a double tap can't open two
        // dialogs or send two pay requests.
        if (RepeatClickUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.lin_address_address_layout://仅待付款时可修改地址
                // Status 0 is pending payment; for any other status the tap does nothing.
                if (mData != null && mData.getStatus() == 0) {
                    // Passes tag 2, the order's address bean and the order id as text.
                    // onActivityResult has no case for request code 832, so the return falls into
                    // its else branch and reloads the order.
                    Intent nextIntent = new Intent(this, EditAddressActivity.class);
                    nextIntent.putExtra("tag", 2);
                    nextIntent.putExtra("data", mData.getAddr());
                    nextIntent.putExtra("orderId", "" + mData.getId());
                    startActivityForResult(nextIntent, 832);
                }
                break;
            case R.id.tv_modify_addree://修改地址
                // This branch has no status check. It is limited to pending orders only because
                // orderInfoSuccess makes the button visible for status 0 alone.
                if (mData != null) {
                    Intent nextIntent = new Intent(this, EditAddressActivity.class);
                    nextIntent.putExtra("tag", 2);
                    nextIntent.putExtra("data", mData.getAddr());
                    nextIntent.putExtra("orderId", "" + mData.getId());
                    startActivityForResult(nextIntent, 832);
                }
                break;
            case R.id.tv_cancel_order://取消订单
                cancelOrder();
                break;
            case R.id.lin_cat_more_layout://查看更多
                // Flips the expanded state and rebuilds the rows. For example, a shipped order
                // (status 2) goes from 3 rows to 5 and back.
                initOrderInfoData(!isShowOrderInfoData);
                break;
            case R.id.tv_pay://付款

                if (mData != null) {
                    // No result comes back from this call; the outcome arrives later through
                    // onMessageEvent.
                    mWxPayInstance.requestWxPay(mData.getOrderCommit(), 0);
                }
                break;
            case R.id.tv_see_locaic://查看物流
            // The status-bar button and the logistics card both open the same screen with the
            // order id.
            case R.id.tv_logic_see_logic:
                if (mData != null) {
                    Intent seeLogic = new Intent(OrderInfoActivity.this, SeeLogisticsActivity.class);
                    seeLogic.putExtra("orderId", "" + mData.getId());
                    startActivity(seeLogic);
                }
                break;
            case R.id.tv_applyfp://申请发票
                // An invoice tap only shows a toast asking the user to contact customer service;
                // nothing is sent.
                CommonlyUtil.shoToast(this, "请联系客服开具发票!");
                break;
            case R.id.tv_delete_order://删除订单
                if (mData != null) {
                    // Deletion is requested only on confirm. publicOrderDelete then posts the
                    // state event and closes this screen.
                    new XPopup.Builder(this).asCustom(new DefultCenterConfirmDialog(this, "确认要删除订单吗？", "取消", "确认删除", "", false, new DefultCenterConfirmDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            mPublicOrderPresenter.requestDeleteOrder("" + mData.getId(), 0);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })).show();

                }
                break;
            case R.id.tv_commit_order://确认收货
                if (mData != null) {
                    // After confirm, publicOrderCfir reloads the order instead of finishing, so
                    // the screen switches to the completed-trade layout.
                    new XPopup.Builder(this).asCustom(new DefultCenterConfirmDialog(this, "你确定已收到货并确认收货？", "取消", "确认收货", "", false, new DefultCenterConfirmDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            mPublicOrderPresenter.requestCfirOrder("" + mData.getId(), 0);
                        }

                        @Override
                        public void onCancel() {

                        }
                    })).show();

                }
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        // Same pattern as delete: the dialog comes first and the request is sent only on confirm.
        // Success lands in publicOrdercancelOrderSuccess, which closes the screen.
        if (mData != null) {
            new XPopup.Builder(this).asCustom(new DefultCenterConfirmDialog(this, "确认要取消订单吗？", "暂不取消", "确认取消", "", false, new DefultCenterConfirmDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    mPublicOrderPresenter.requestCancelOrder("" + mData.getId(), 0);

                }

                @Override
                public void onCancel() {

                }
            })).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 878, the extras decide what happens. With pay_result_state_key true, a
        // pay_result_key of 0 or 2 reloads the order, and 1 hands the same result back to the
        // caller with RESULT_OK and closes. A false state, null data or any other key does
        // nothing.
        if (requestCode == 878) {
            if (data != null) {
                int resultDt = data.getIntExtra("pay_result_key", 0);
                boolean resultState = data.getBooleanExtra("pay_result_state_key", false);
                if (resultState) {
                    switch (resultDt) {
                        case 0:
                        case 2:
                            requestData();
                            break;
                        case 1:
                            Intent intent = new Intent();
                            intent.putExtra("pay_result_state_key", resultState);
                            intent.putExtra("pay_result_key", 1);
                            setResult(RESULT_OK, intent);
                            finish();
                            break;
                    }
                }
            }
        } else {
            // Any other request code, including 832 from the address editor, reloads the order
            // whatever the resultCode, so a cancelled edit also triggers a fetch.
            requestData();
        }
    }

    /**
     * The empty check is left to VerificationUtil. For example, a missing pay number shows its row
     * as "微信交易号:" with "无".
     */
    private String checkStringIsEmpt(String str) {
        if (!VerificationUtil.checkStringIsNotEmpty(str))
            return "无";
        return str;
    }

    @Override
    public void orderInfoSuccess(OrderInfoBean data) {
        // Must be set first, because initOrderInfoData and setAddress do nothing while mData is
        // null.
        mData = data;
        // The logistics texts are overwritten only when non-empty, so an empty value keeps
        // whatever the layout or an earlier load showed.
        if (VerificationUtil.checkStringIsNotEmpty(mData.getLastExpressState())) {
            tv_logic_name.setText(mData.getLastExpressState());
        }
        if (VerificationUtil.checkStringIsNotEmpty(mData.getLastExpressMsg())) {
            tv_logic_info_address.setText(mData.getLastExpressMsg());
        }
        tv_total_price.setText(CommonlyUtil.formatPrice(data.getPrice(), getResources().getColor(R.color.main_color)));
        List<CommitOrderBean.OrderDetailList> orderDetailList = mData.getOrderDetailList();
        // A new goods adapter is built on every load, so a reload replaces the goods rows as a
        // whole.
        mCommitOrderListAdapter = new CommitOrderListAdapter(orderDetailList, false);
        UiHelpUtil.settingAdapter(rv_orderlist, this, mCommitOrderListAdapter, null, false, false, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // First collapsed build of the info rows; each status case below calls it again after
        // setting its own visibility.
        initOrderInfoData(false);
        setAddress();
        // This view shows getPostagePrice. The postage tag appears only when that price is above
        // zero, so a price of 0 hides it.
        tv_subtotal_price.setText(CommonlyUtil.formatPrice(data.getPostagePrice(), getResources().getColor(R.color.main_color)));
        if (data.getPostagePrice() > 0) {
            tv_postage_tag.setVisibility(View.VISIBLE);
        } else {
            tv_postage_tag.setVisibility(View.GONE);
        }
        mOrderInfobottomModelArr = new ArrayList<>();
        // Each case sets the status text, the price caption, which action buttons show, and the
        // info rows. A status outside 0–4 changes none of these and leaves the views as the layout
        // or the previous load left them.
        switch (mData.getStatus()) {
            case 0://待付款
                tv_status_txt.setText("待付款");
                tv_payprice_txt.setText("需付款");
                // Only pending orders run the countdown. If no time is left, codeUi sends a cancel
                // request instead of starting a timer.
                codeUi();
                lin_time_layout.setVisibility(View.VISIBLE);
                cv_address_layout.setVisibility(View.GONE);
                cv_paysuccess_time_layout.setVisibility(View.GONE);
                cv_orderinfo_address_layout.setVisibility(View.VISIBLE);

                // initData hides the edit icon; only this case shows it, and only case 1 hides it
                // again.
                iv_edit.setVisibility(View.VISIBLE);

                tv_delete_order.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_motify_address.setVisibility(View.VISIBLE);
                tv_pay.setVisibility(View.VISIBLE);
                tv_commit_order.setVisibility(View.GONE);
                tv_see_locaic.setVisibility(View.GONE);

                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                lin_cat_more_layout.setVisibility(View.GONE);//待付款隐藏查看更多
                initOrderInfoData(false);
                break;
            case 1://已付款
                tv_status_txt.setText("已付款");
                tv_payprice_txt.setText("实付款");
                lin_time_layout.setVisibility(View.GONE);
                cv_address_layout.setVisibility(View.GONE);
                cv_paysuccess_time_layout.setVisibility(View.GONE);
                cv_orderinfo_address_layout.setVisibility(View.VISIBLE);

                iv_edit.setVisibility(View.GONE);

                tv_delete_order.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_motify_address.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_commit_order.setVisibility(View.GONE);
                tv_see_locaic.setVisibility(View.GONE);
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_PAY_TIME, checkStringIsEmpt(mData.getPlayTime())));
                lin_cat_more_layout.setVisibility(View.VISIBLE);//已付款显示查看更多
                initOrderInfoData(false);
                break;
            case 2://已发货
                tv_status_txt.setText("已发货");
                tv_payprice_txt.setText("实付款");
                lin_time_layout.setVisibility(View.GONE);
                cv_address_layout.setVisibility(View.VISIBLE);
                cv_paysuccess_time_layout.setVisibility(View.GONE);
                cv_orderinfo_address_layout.setVisibility(View.VISIBLE);

                tv_delete_order.setVisibility(View.GONE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_motify_address.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_commit_order.setVisibility(View.VISIBLE);
                tv_see_locaic.setVisibility(View.VISIBLE);
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_PAY_TIME, checkStringIsEmpt(mData.getPlayTime())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(FH_TIME, checkStringIsEmpt(mData.getDeliveryTime())));
                lin_cat_more_layout.setVisibility(View.VISIBLE);
                initOrderInfoData(false);
                break;
            case 3://已收货
                tv_status_txt.setText("交易成功");
                tv_payprice_txt.setText("实付款");
                // The invoice button is shown here, and no other case hides it.
                tv_applyfp.setVisibility(View.VISIBLE);
                lin_time_layout.setVisibility(View.GONE);
                cv_address_layout.setVisibility(View.GONE);
                cv_paysuccess_time_layout.setVisibility(View.VISIBLE);
                cv_orderinfo_address_layout.setVisibility(View.GONE);
                // The receipt time falls back to an empty string here, while the info rows use "无"
                // for the same missing value.
                tv_logic_suc_time.setText(VerificationUtil.checkStringIsNotEmpty(mData.getReceiptTime()) ? mData.getReceiptTime() : "");
                tv_delete_order.setVisibility(View.VISIBLE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_motify_address.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_commit_order.setVisibility(View.GONE);
                tv_see_locaic.setVisibility(View.VISIBLE);
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_PAY_TIME, checkStringIsEmpt(mData.getPlayTime())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(FH_TIME, checkStringIsEmpt(mData.getDeliveryTime())));
                mOrderInfobottomModelArr.add(new OrderInfobottomModel(CJ_TIME, checkStringIsEmpt(mData.getReceiptTime())));
                lin_cat_more_layout.setVisibility(View.VISIBLE);
                initOrderInfoData(false);
                break;
            case 4://已取消
                tv_status_txt.setText("已取消");
                tv_payprice_txt.setText("未付款");
                lin_time_layout.setVisibility(View.GONE);
                cv_address_layout.setVisibility(View.GONE);
                cv_paysuccess_time_layout.setVisibility(View.GONE);
                cv_orderinfo_address_layout.setVisibility(View.VISIBLE);
                tv_delete_order.setVisibility(View.VISIBLE);
                tv_cancel_order.setVisibility(View.GONE);
                tv_motify_address.setVisibility(View.GONE);
                tv_pay.setVisibility(View.GONE);
                tv_commit_order.setVisibility(View.GONE);
                tv_see_locaic.setVisibility(View.GONE);
                // The cancelled case adds no rows in this switch, so its rows come entirely from
                // initOrderInfoData.
                initOrderInfoData(false);
                break;
        }
        // By now the field holds the list that initOrderInfoData created in the case above,
        // because that method reassigns it. The rows shown therefore match the collapsed state,
        // for example 3 rows for a shipped order.
        mOrderInfoAdapter = new OrderInfoAdapter(mOrderInfobottomModelArr);
        UiHelpUtil.settingAdapter(rv_cat_order_info, this, mOrderInfoAdapter, null, false, false, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Rebuilds the info rows for the current status and expand flag. The first three rows are
     * always order number, pay number and creation time; expanding adds the later timestamps the
     * status has reached. Before the first load it does nothing, not even update the flag.
     */
    private void initOrderInfoData(boolean cat) {
        if (mData != null) {
            isShowOrderInfoData = cat;
            if (isShowOrderInfoData) {
                // The arrow image follows the expanded state chosen just above.
                iv_youjiantou.setImageResource(R.drawable.nddxqs);
            } else {
                iv_youjiantou.setImageResource(R.drawable.nddxqx);
            }
            mOrderInfobottomModelArr = new ArrayList<>();

            switch (mData.getStatus()) {
                case 0://待付款
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                    lin_cat_more_layout.setVisibility(View.GONE);//待付款隐藏查看更多

                    break;
                case 1://已付款
                    // Only status 1 hides the bottom layout here.
                    cv_bottom_layout.setVisibility(View.GONE);
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                    // Paid order: collapsed shows 3 rows, expanded shows 4 with the pay time.
                    if (isShowOrderInfoData)
                        mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_PAY_TIME, checkStringIsEmpt(mData.getPlayTime())));
                    lin_cat_more_layout.setVisibility(View.VISIBLE);//已付款显示查看更多

                    break;
                case 2://已发货
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                    if (isShowOrderInfoData) {
                        mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_PAY_TIME, checkStringIsEmpt(mData.getPlayTime())));
                        mOrderInfobottomModelArr.add(new OrderInfobottomModel(FH_TIME, checkStringIsEmpt(mData.getDeliveryTime())));
                    }
                    lin_cat_more_layout.setVisibility(View.VISIBLE);
                    break;
                case 3://已收货
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                    // Completed order: collapsed shows 3 rows, expanded shows 6 with pay, shipping
                    // and receipt times.
                    if (isShowOrderInfoData) {
                        mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_PAY_TIME, checkStringIsEmpt(mData.getPlayTime())));
                        mOrderInfobottomModelArr.add(new OrderInfobottomModel(FH_TIME, checkStringIsEmpt(mData.getDeliveryTime())));
                        mOrderInfobottomModelArr.add(new OrderInfobottomModel(CJ_TIME, checkStringIsEmpt(mData.getReceiptTime())));
                    }
                    lin_cat_more_layout.setVisibility(View.VISIBLE);
                    break;
                case 4://已取消
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_NUMBER, checkStringIsEmpt(mData.getOrderNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(WX_PAY_NUMBER, checkStringIsEmpt(mData.getPlayNum())));
                    mOrderInfobottomModelArr.add(new OrderInfobottomModel(ORDER_CREATE_TIME, checkStringIsEmpt(mData.getCreateTime())));
                    // Pending (case 0) and cancelled orders have nothing to expand, so the "see
                    // more" row is hidden and the flag has no effect on their rows.
                    lin_cat_more_layout.setVisibility(View.GONE);
                    break;
            }
            // A fresh adapter and layout manager are set each time instead of notifying the old
            // adapter.
            mOrderInfoAdapter = new OrderInfoAdapter(mOrderInfobottomModelArr);
            UiHelpUtil.settingAdapter(rv_cat_order_info, this, mOrderInfoAdapter, null, false, false, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        }

    }

    /**
     * 秒数转为 "mm分钟ss秒"（不足一小时部分）
     */
    public String convertSecToTimeString(long time) {
        // Only the part below one hour is kept: 3725 s gives 3725 % 3600 = 125, which is 2 minutes
        // and 5 seconds, printed as "02分钟05秒". Whole hours are dropped, so 3600 s prints as
        // "00分钟00秒".
        long secondsInHour = time % (60 * 60);
        long minute = secondsInHour / 60;
        long second = secondsInHour % 60;

        return String.format("%02d分钟%02d秒", minute, second);
    }

    /**
     * Fills the delivery address card. The default tag depends on LogicUtil.isDefultAddress
     * applied to the address's isDefault value, and an empty name, detail or phone leaves that
     * view's earlier text.
     */
    private void setAddress() {
        if (mData != null) {

            AddressBean data = mData.getAddr();
            if (LogicUtil.isDefultAddress(data.getIsDefault())) {
                tv_defult_tag.setVisibility(View.VISIBLE);
            } else {
                tv_defult_tag.setVisibility(View.GONE);
            }
            if (VerificationUtil.checkStringIsNotEmpty(data.getName())) {
                tv_name.setText(data.getName());
            }
            if (VerificationUtil.checkStringIsNotEmpty(data.getDetailed())) {
                tv_info_address.setText(data.getDetailed());
            }
            if (VerificationUtil.checkStringIsNotEmpty(data.getPhone())) {
                // The phone is shown in the form returned by CommonlyUtil.phoneSecrecy, not as
                // stored.
                tv_phone.setText(CommonlyUtil.phoneSecrecy(data.getPhone()));
            }


        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void publicOrdercancelOrderSuccess(int data) {
        // The event goes to any OrderStateEventBus subscribers, and RESULT_OK tells the caller the
        // order changed before this screen closes.
        EventBus.getDefault().post(new OrderStateEventBus(true));
        CommonlyUtil.shoToast(this, "取消订单成功!");
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    public void publicOrderDelete(int data) {
        EventBus.getDefault().post(new OrderStateEventBus(true));
        CommonlyUtil.shoToast(this, "删除订单成功!");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void publicOrderPaySuccess(double price) {

    }

    @Override
    public void publicOrderPayErro() {

    }

    @Override
    public void publicOrderCfir(int data) {
        EventBus.getDefault().post(new OrderStateEventBus(true));
        CommonlyUtil.shoToast(this, "已确认收货!");
        // Reloads with mId from the intent, so the same order re-renders with its new status.
        mPresenter.requestOrderInfo(mId);
    }

    /**
     * 微信支付消息
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEventMessage messageEvent) {
        if (messageEvent != null) {
            // Only tag 0 (the value this screen passes to requestWxPay) together with the SDK's
            // ERR_OK code acts here; other tags and error codes are ignored.
            if (messageEvent.getTag() == 0) {
                if (messageEvent.getErroCode() == BaseResp.ErrCode.ERR_OK) {
                    EventBus.getDefault().post(new OrderStateEventBus(true));
                    // paySuccessLogic receives the order id carried by the event, not mId.
                    mWxPayInstance.paySuccessLogic(messageEvent.getOrderId());


                }
            }

        }
    }


    /**
     * Starts or replaces the pending-payment countdown. If no time remains and the order is still
     * pending, it sends a cancel request instead; when that succeeds,
     * publicOrdercancelOrderSuccess closes the screen.
     */
    public void codeUi() {
        long remainingSeconds = mData.getRemainingTime();
        if (remainingSeconds <= 0 && mData.getStatus() == 0) {
            mPublicOrderPresenter.requestCancelOrder("" + mData.getId(), 0);
            CommonlyUtil.shoToast(this, "订单自动取消!");
        } else {
            // Each call stops the running timer and builds a new one from the fresh remaining
            // time, so a reload doesn't restart the first load's duration.
            cancelDownTime();
            // getRemainingTime is taken as seconds and turned into milliseconds: 90 becomes a
            // 90000 ms timer that ticks every 1000 ms.
            mCustomDownTimer = new CustomDownTimer(remainingSeconds * 1000L, 1000L, new CustomDownTimer.OnCallBlackListener() {

                @Override
                public void onFinish() {
                    // When the countdown ends the order is reloaded. If it still comes back
                    // pending with no time left, codeUi then sends the cancel request.
                    cancelDownTime();
                    requestData();
                }

                @Override
                public void onTick(long time) {
                    // The null check skips the update once the view binding is gone. The tick
                    // value is in milliseconds, so it is divided by 1000 before formatting.
                    if (tv_time != null) {
                        tv_time.setText(convertSecToTimeString(time / 1000));
                    }
                }
            });
            mCustomDownTimer.start();

        }

    }

    /**
     * 倒计时取消
     */
    private void cancelDownTime() {
        // Does nothing when no timer was ever created, for example for an order that was never
        // pending on this screen.
        if (mCustomDownTimer != null) {
            mCustomDownTimer.cancel();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its onFinish can't start a reload after the screen is destroyed.
        cancelDownTime();
    }
}
