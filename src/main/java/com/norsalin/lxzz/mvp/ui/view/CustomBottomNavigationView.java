package com.norsalin.lxzz.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.norsalin.lxzz.R;

/**
 * @Description: 自定义底部导航栏
 */
public class CustomBottomNavigationView extends CardView {

    @BindView(R.id.lin_home_bottom_layout)
    LinearLayout lin_home_bottom_layout;
    @BindView(R.id.lin_task_bottom_layout)
    LinearLayout lin_task_bottom_layout;
    @BindView(R.id.lin_persioncenter_bottom_layout)
    LinearLayout lin_persioncenter_bottom_layout;

    @BindView(R.id.lin_home_bottom_iv)
    ImageView lin_home_bottom_iv;
    @BindView(R.id.lin_home_bottom_tv)
    TextView lin_home_bottom_tv;
    @BindView(R.id.lin_task_bottom_iv)
    ImageView lin_task_bottom_iv;
    @BindView(R.id.lin_task_bottom_tv)
    TextView lin_task_bottom_tv;
    @BindView(R.id.iv_message_dot)
    public TextView iv_message_dot;

    @BindView(R.id.lin_persioncenter_bottom_iv)
    ImageView lin_persioncenter_bottom_iv;
    @BindView(R.id.lin_persioncenter_bottom_tv)
    TextView lin_persioncenter_bottom_tv;

    @BindView(R.id.lin_message_bottom_tv)
    TextView lin_message_bottom_tv;
    @BindView(R.id.lin_message_bottom_iv)
    ImageView lin_message_bottom_iv;

    private View mView;
    private Context mContext;
    private int mNowPosition;

    private BottomNavigationViewListener mBottomNavigationViewClickCallback;

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomBottomNavigationView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setRadius(0);
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.bottom_navigationv, null);
        ButterKnife.bind(this, mView);
        addView(mView);
    }


    @OnClick({R.id.lin_home_bottom_layout, R.id.lin_task_bottom_layout, R.id.lin_message_bottom_layout, R.id.lin_persioncenter_bottom_layout})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_home_bottom_layout:
                mNowPosition = 0;
                initializationSelectBottomBtn();
                lin_home_bottom_iv.setImageResource(R.drawable.shouye_true);
                lin_home_bottom_tv.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
                break;
            case R.id.lin_task_bottom_layout:
                mNowPosition = 1;
                initializationSelectBottomBtn();
                lin_task_bottom_iv.setImageResource(R.drawable.zhazhi_true);
                lin_task_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
            case R.id.lin_message_bottom_layout:
                mNowPosition = 2;
                initializationSelectBottomBtn();
                lin_message_bottom_iv.setImageResource(R.drawable.xiaoxi_true);
                lin_message_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;

            case R.id.lin_persioncenter_bottom_layout:
                mNowPosition = 3;
                initializationSelectBottomBtn();
                lin_persioncenter_bottom_iv.setImageResource(R.drawable.wode_true);
                lin_persioncenter_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
            default:
                break;
        }
        if (mBottomNavigationViewClickCallback != null) {
            mBottomNavigationViewClickCallback.onCustomBottomNavigationItemClick(mNowPosition);
        }
    }

    /**
     * @MethodName: 外部切换主页的底部栏
     */
    public void switchMagButton() {
        mNowPosition = 1;
        initializationSelectBottomBtn();
        lin_task_bottom_iv.setImageResource(R.drawable.zhazhi_true);
        lin_task_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        if (mBottomNavigationViewClickCallback != null) {
            mBottomNavigationViewClickCallback.onCustomBottomNavigationItemClick(mNowPosition);
        }
    }

    private void initializationSelectBottomBtn() {
        lin_home_bottom_iv.setImageResource(R.drawable.home_false);
        lin_home_bottom_tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray));

        lin_task_bottom_iv.setImageResource(R.drawable.zhazhi_false);
        lin_task_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.gray));

        lin_message_bottom_iv.setImageResource(R.drawable.xiaoxi_false);
        lin_message_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.gray));

        lin_persioncenter_bottom_iv.setImageResource(R.drawable.wode_false);
        lin_persioncenter_bottom_tv.setTextColor(mContext.getResources().getColor(R.color.gray));

    }

    public void setmBottomNavigationViewClickCallback(BottomNavigationViewListener mBottomNavigationViewClickCallback) {
        this.mBottomNavigationViewClickCallback = mBottomNavigationViewClickCallback;
    }


    public interface BottomNavigationViewListener {
        /**
         * @param position 底部item的角标
         */
        void onCustomBottomNavigationItemClick(int position);

    }

    public void setMessageDotNumber(boolean status) {
        if (status) {
            iv_message_dot.setVisibility(VISIBLE);
        } else {
            iv_message_dot.setVisibility(INVISIBLE);
        }
        SPUtils.getInstance().put("un_read_message_key", status);
    }
}
