/*
 * Shows a bottom popup with the order price and a single payment option backed by a checkbox. The
 * popup acts as the click listener for both the pay button and the option row and switches on the
 * view id. Tapping the row toggles the checkbox. Pay calls PayTypeClickListener.onCommitCallback
 * only while the box is checked, and otherwise asks the user to choose a payment method.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;

public class PaymentBottomDialog extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    private TextView tv_price;
    private Button btn_now_pay;//立即支付
    private PayTypeClickListener mPayTypeClickListener;
    /**
     * Rendered once in onCreate through CommonlyUtil.formatPrice using the black colour resource.
     */
    private double mPrice;
    private RelativeLayout lin_wx_layout;
    private CheckBox cb_wx;

    public PaymentBottomDialog(@NonNull Context context, double price, PayTypeClickListener payTypeClickListener) {
        super(context);
        mContext = context;
        mPayTypeClickListener = payTypeClickListener;
        mPrice = price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btn_now_pay = findViewById(R.id.btn_now_pay);
        cb_wx = findViewById(R.id.cb_wx);
        lin_wx_layout = findViewById(R.id.lin_wx_layout);
        tv_price = findViewById(R.id.tv_price);
        tv_price.setText(CommonlyUtil.formatPrice(mPrice, getResources().getColor(R.color.black)));
        btn_now_pay.setOnClickListener(this);
        // Tapping anywhere on the row, not just the checkbox, toggles the selection.
        lin_wx_layout.setOnClickListener(this);

    }


    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    /**
     * 支付按钮回调接口
     */
    public interface PayTypeClickListener {
        void onCommitCallback();
    }

    @Override
    public void onClick(View v) {
        // One fast-click gate covers both views, so a quick tap on the row right after pay is
        // dropped as well.
        if (!RepeatClickUtil.isFastDoubleClick()) {
            switch (v.getId()) {
                case R.id.btn_now_pay:
                    //微信支付
                    if (cb_wx.isChecked()) {
                        // The popup does not dismiss itself here; the callback decides what
                        // happens next.
                        if (null != mPayTypeClickListener) {
                            mPayTypeClickListener.onCommitCallback();
                        }
                    } else {
                        CommonlyUtil.shoToast(mContext, "请选择支付方式!");
                    }
                    break;
                case R.id.lin_wx_layout:
                    //微信支付布局
                    cb_wx.setChecked(!cb_wx.isChecked());
                    break;
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_payment_bottom;
    }
}
