/*
 * Shows a bottom popup where the user picks how many copies of a magazine to request, then opens
 * the order screen. onCreate caps the quantity at the smaller of the stock and the purchase limit,
 * and starts the count at 1, or at 0 when that cap is not positive. The plus, minus and buy
 * handlers each re-read the text field first, because the user can also type into it. updBtnStyle
 * then restyles the two step buttons from mUumber and mSelectMaxNum. The buy button checks that
 * the value lies between 1 and the cap, starts CommitOrderActivity with the magazine id and
 * quantity, and dismisses the popup.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MagazineInfoBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.mvp.ui.activity.order.CommitOrderActivity;

import java.math.BigDecimal;

public class MagazineInfoBottomDialog extends BottomPopupView {
    /**
     * onCreate dereferences this bean, so it must be non-null by the time the popup is created.
     */
    public MagazineInfoBean mMagazineInfoBean;
    private Activity mContext;

    private Button btn_nowappayle;
    private TextView iv_add, iv_subtraction;
    private TextInputEditText tv_number;//填写数量的
    /**
     * Holds the last value parsed from tv_number; typing alone does not update it until one of the
     * three buttons is clicked.
     */
    private int mUumber;//数量
    private Long mMagazineId;///杂志ID
    int mScenicMagazineNum;////库存
    int surplusNum;///限购数量
    /**
     * Upper bound for the quantity; it is zero or negative when either the stock or the limit is.
     */
    int mSelectMaxNum;////最后获取的库存和限购数量的最小值

    public MagazineInfoBottomDialog(@NonNull Activity context, MagazineInfoBean magazineInfoBean, Long magazineId) {
        super(context);
        mContext = context;
        mMagazineInfoBean = magazineInfoBean;
        mMagazineId = magazineId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        btn_nowappayle = findViewById(R.id.btn_nowappayle);
        iv_add = findViewById(R.id.tv_add);
        iv_subtraction = findViewById(R.id.tv_subtraction);
        tv_number = findViewById(R.id.tv_number);
        //获取商品库存和限购数量
        mScenicMagazineNum = mMagazineInfoBean.getScenicMagazineNum();
        surplusNum = mMagazineInfoBean.getSurplusNum();

        // Compares the two ints as BigDecimal, which yields -1, 0 or 1. With stock 5 and limit 3
        // the result is 1 and the cap is 3; with stock 2 and limit 3 it is -1 and the cap is 2.
        int compareTo = new BigDecimal(mScenicMagazineNum).compareTo(new BigDecimal(surplusNum));

        if (1 == compareTo) {//1-大于 0-等于 -1-小于
            //库存大于限购数量
            mSelectMaxNum = surplusNum;
        } else if (0 == compareTo) {
            //取库存和限购之间的任意一个数量都可以，这里默认取限购
            mSelectMaxNum = surplusNum;
        } else if (-1 == compareTo) {
            //限购大于库存
            mSelectMaxNum = mScenicMagazineNum;
        }

        // A cap of zero or below starts the count at 0, so the buy button shows the
        // choose-a-quantity toast instead of ordering.
        if (mSelectMaxNum > 0) {
            mUumber = 1;
        } else {
            //小于或者等于0
            mUumber = 0;
        }
        tv_number.setText(mUumber + "");
        tv_number.setSelection(tv_number.getText().length());
        // Must run after both mUumber and mSelectMaxNum are set, since the styling compares the
        // two.
        updBtnStyle();

        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    String trim = tv_number.getText().toString().trim();
                    try {
                        // Re-parses the field because the user may have typed into it. With a cap
                        // of 3, a typed "7" is not incremented and shows the maximum toast, but it
                        // stays in the field.
                        mUumber = Integer.parseInt(trim);
                        if (mUumber < mSelectMaxNum) {
                            mUumber = mUumber + 1;
                            tv_number.setText(mUumber + "");
                        } else {
                            CommonlyUtil.shoToast(mContext, "已达到最大申请数量!");
                        }
                    } catch (Exception e) {
                        mUumber = 0;
                        tv_number.setText("0");
                    }
                    updBtnStyle();
                    tv_number.setSelection(tv_number.getText().length());
                }
            }
        });

        iv_subtraction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    String trim = tv_number.getText().toString().trim();
                    try {
                        mUumber = Integer.parseInt(trim);
                        // This button never takes the count below 1, but a typed 0 is left as it
                        // is.
                        if (mUumber > 1) {
                            mUumber = mUumber - 1;
                            tv_number.setText(mUumber + "");
                        }
                    } catch (Exception e) {
                        mUumber = 0;
                        tv_number.setText("0");
                    }
                    updBtnStyle();
                    tv_number.setSelection(tv_number.getText().length());
                }
            }
        });

        /**
         * 立即购买点击事件
         */
        btn_nowappayle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!RepeatClickUtil.isFastDoubleClick()) {
                    String trim = tv_number.getText().toString().trim();
                    try {
                        mUumber = Integer.parseInt(trim);
                        // Accepts only values from 1 to the cap. With a cap of 3, "4" shows the
                        // maximum toast, "0" asks for a quantity, and "abc" shows the
                        // invalid-number toast and resets the field to 0.
                        if (mUumber <= mSelectMaxNum) {
                            if (mUumber > 0) {
                                //跳转提交订单
                                Intent intent = new Intent(mContext, CommitOrderActivity.class);
                                intent.putExtra("id", mMagazineId);
                                intent.putExtra("number", mUumber);
                                // The result returns to mContext's onActivityResult under request
                                // code 878. The popup closes only after the launch succeeds.
                                mContext.startActivityForResult(intent, 878);
                                dismiss();
                            } else {
                                CommonlyUtil.shoToast(mContext, "请选择杂志数量");
                            }
                        } else {
                            CommonlyUtil.shoToast(mContext, "已达到最大申请数量!");
                        }
                    } catch (Exception e) {
                        CommonlyUtil.shoToast(mContext, "请输入正确的数量!");
                        mUumber = 0;
                        tv_number.setText("0");

                    }
                }
            }
        });

    }

    /**
     * Changes only appearance; the click listeners stay attached, and the handlers themselves
     * enforce both bounds.
     */
    private void updBtnStyle() {
        if (mUumber <= 1) {//减少按钮不可点击
            iv_subtraction.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_magazine_button_flase));
            iv_subtraction.setTextColor(Color.parseColor("#C2C8D1"));
        } else {//减少按钮可以点击
            iv_subtraction.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_magazine_button_true));
            iv_subtraction.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // When the cap is 0 and the count is 0, both buttons get the "_flase" drawable and the
        // fixed text colour.
        if (mUumber >= mSelectMaxNum) {
            iv_add.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_magazine_button_flase));
            iv_add.setTextColor(Color.parseColor("#C2C8D1"));
        } else {
            iv_add.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_magazine_button_true));
            iv_add.setTextColor(mContext.getResources().getColor(R.color.black));
        }
    }

    @Override
    protected int getMaxHeight() {
        // Limits the popup to 85% of the window height.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * 0.85f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_magazine_bottom;
    }

}
