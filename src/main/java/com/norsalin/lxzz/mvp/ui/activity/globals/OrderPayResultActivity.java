/*
 * Shows whether an order's payment went through. initData reads the "order_id" extra and asks
 * PublicOrderPresenter for the payment state, and the presenter answers through
 * publicOrderPaySuccess or publicOrderPayErro. These switch between the success and error layouts
 * and record the outcome in isPay, and the update button repeats the same request. Every exit sets
 * RESULT_OK with pay_result_state_key carrying isPay; pay_result_key is 0, with the order id, for
 * the top back button and the system back key, and 1 for the tv_black_ma button.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.OrderStateEventBus;
import com.norsalin.lxzz.app.single.ConfigInfoUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerOrderPayResultComponent;
import com.norsalin.lxzz.mvp.contract.OrderPayResultContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.presenter.OrderPayResultPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付结果界面
 */
@SuppressLint("NonConstantResourceId")
public class OrderPayResultActivity extends BaseActivity<OrderPayResultPresenter> implements OrderPayResultContract.View,
        PublicOrderContract.View {

    /**
     * False until a success callback arrives, so leaving before any answer reports unpaid.
     */
    private boolean isPay;
    private String mOrderId;

    /**
     * 页面顶部的布局类
     */
    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.lin_success_layout)
    LinearLayout lin_success_layout;

    @BindView(R.id.lin_erro_layout)
    LinearLayout lin_erro_layout;

    @BindView(R.id.lin_pay_price)
    LinearLayout lin_pay_price;

    @BindView(R.id.tv_pay_result_icon)
    ImageView tv_pay_result_icon;

    @BindView(R.id.tv_pay_result_txt)
    TextView tv_pay_result_txt;


    /**
     * Dagger fills this field alongside the base presenter; this is the presenter that runs the
     * payment query here.
     */
    @Inject
    public PublicOrderPresenter mPublicOrderPresenter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_pay_resul;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Binds this activity both as the OrderPayResult view and as the PublicOrder view, so the
        // public order presenter calls back into the publicOrder methods below.
        DaggerOrderPayResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .publicOrderView(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //状态栏占位
        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
        mOrderId = getIntent().getStringExtra("order_id");
        mPublicOrderPresenter.requestPayIsSuccess(mOrderId);
    }

    @OnClick({R.id.tv_call_phone, R.id.tv_upd_result, R.id.global_defult_black, R.id.tv_black_ma, R.id.tv_see_order})
    void onClick(View view) {
        // A fast second tap on any of these buttons is ignored, the back button included.
        if (RepeatClickUtil.isFastDoubleClick()) {
            return;
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.global_defult_black://返回
                defultBlack();
                break;
            case R.id.tv_call_phone://呼叫客服电话
                // Dials only when the system config has been loaded and holds a non-empty client
                // phone; otherwise the tap does nothing.
                if (ConfigInfoUtil.getInstance().getmSysConfigVO() != null) {
                    if (VerificationUtil.checkStringIsNotEmpty(ConfigInfoUtil.getInstance().getmSysConfigVO().getClientPhone())) {
                        PhoneUtils.dial(ConfigInfoUtil.getInstance().getmSysConfigVO().getClientPhone());
                    }
                }
                break;
            case R.id.tv_upd_result://更新支付结果
                mPublicOrderPresenter.requestPayIsSuccess(mOrderId);
                break;
            case R.id.tv_see_order://查看订单
                // Opens the order details under the "id" extra only when an order id is known.
                if (VerificationUtil.checkStringIsNotEmpty(mOrderId)) {
                    intent = new Intent(this, OrderInfoActivity.class);
                    intent.putExtra("id", mOrderId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_black_ma://返回
                // Unlike defultBlack, this result carries no order id and uses pay_result_key 1,
                // so the caller can tell the two exits apart.
                intent = new Intent();
                intent.putExtra("pay_result_state_key", isPay);
                intent.putExtra("pay_result_key", 1);
                OrderPayResultActivity.this.setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void publicOrderPaySuccess(double price) {
        // Tells other subscribers that the order is paid before this screen changes its own views.
        EventBus.getDefault().post(new OrderStateEventBus(true));
        isPay = true;
        // The price is formatted using the black color resource.
        tv_price.setText(CommonlyUtil.formatPrice(price, getResources().getColor(R.color.black)));
        lin_success_layout.setVisibility(View.VISIBLE);
        lin_erro_layout.setVisibility(View.GONE);
        lin_pay_price.setVisibility(View.VISIBLE);

        tv_pay_result_icon.setImageResource(R.drawable.zhifuchenggong_icon);
        tv_pay_result_txt.setText("支付成功");
    }

    @Override
    public void publicOrderPayErro() {
        // Reset to false, so a failed refresh after an earlier success reports unpaid on exit.
        isPay = false;
        lin_success_layout.setVisibility(View.GONE);
        lin_erro_layout.setVisibility(View.VISIBLE);
        lin_pay_price.setVisibility(View.GONE);

        tv_pay_result_icon.setImageResource(R.drawable.zhifujieguo_shibai);
        tv_pay_result_txt.setText("支付异常");
    }


    /**
     * 当前界面按下了手机按钮
     */
    @Override
    public void onBackPressed() {
        // The system back key gives the same result as the top back button, in place of the
        // default finish.
        defultBlack();
    }

    /**
     * Returns the order id, isPay and pay_result_key 0 to the caller, then closes the screen.
     */
    private void defultBlack() {
        Intent intent = new Intent();
        intent.putExtra("id", mOrderId);
        intent.putExtra("pay_result_state_key", isPay);
        intent.putExtra("pay_result_key", 0);
        OrderPayResultActivity.this.setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Messages from the presenters are ignored on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * The cancel, delete and confirm callbacks of the public order view have no effect here.
     */
    @Override
    public void publicOrdercancelOrderSuccess(int position) {

    }

    @Override
    public void publicOrderDelete(int position) {

    }

    @Override
    public void publicOrderCfir(int position) {

    }

    @Override
    public Activity getActivity() {
        // Lets presenters reach this screen as an Activity.
        return this;
    }
}
