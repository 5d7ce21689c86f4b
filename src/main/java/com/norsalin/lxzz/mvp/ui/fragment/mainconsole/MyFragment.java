package com.norsalin.lxzz.mvp.ui.fragment.mainconsole;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.UserInfoUpDaEventBus;
import com.norsalin.lxzz.app.http.bean.UserBean;
import com.norsalin.lxzz.app.single.ConfigInfoUtil;
import com.norsalin.lxzz.app.single.UserInfoUtil;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.MyImgUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerMyComponent;
import com.norsalin.lxzz.mvp.contract.MyContract;
import com.norsalin.lxzz.mvp.presenter.MyPresenter;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.FeedbackActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.MyInfoPageActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.SettingActivity;
import com.norsalin.lxzz.mvp.ui.dialog.ServiceSelectDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View, OnRefreshListener {

    @BindView(R.id.srfl)
    SmartRefreshLayout srfl;
    @BindView(R.id.civ_icon)
    CircleImageView civ_icon;//头像
    @BindView(R.id.tv_name)
    TextView tv_name;//名字
    @BindView(R.id.tv_introduction)
    TextView tv_introduction;//简介

    /**
     * Each of the three dots is shown only when its count is above zero.
     */
    @BindView(R.id.tv_pending_payment_dot)
    TextView tv_pending_payment_dot;//左边 待支付 红点
    @BindView(R.id.tv_pending_shipped_dot)
    TextView tv_pending_shipped_dot;//中间 待发货 红点
    @BindView(R.id.tv_received_dot)
    TextView tv_received_dot;//右边 待收货 红点
    /**
     * Hidden unless the app is a debug build, as set in initData.
     */
    @BindView(R.id.lin_system_config_layout)
    LinearLayout lin_system_config_layout;
    /**
     * Set from getActivity() in initData, so the host must be a MainActivity. Refresh, re-show and
     * first load all request user info through its presenter.
     */
    private MainActivity mMainActivity;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (AppUtils.isAppDebug())
            lin_system_config_layout.setVisibility(View.VISIBLE);//测试环境才显示

        mMainActivity = (MainActivity) getActivity();
        // Pull-to-refresh only; there is no paging on this screen.
        srfl.setEnableLoadMore(false);
        srfl.setOnRefreshListener(this);//刷新接口回调方法里请求数据
        // Shows the cached user at once, then asks for fresh data. The new values are shown when
        // setUserInfoData() runs again.
        setUserInfoData();
        mMainActivity.mPublicCommonlyPresenter.requestUserInfo();
    }

    /**
     * 设置用户信息
     */
    private void setUserInfoData() {
        UserBean mUserInfo = UserInfoUtil.getInstance().getmUserBean();
        // With no cached user nothing is touched, so the views keep their layout defaults.
        if (mUserInfo != null) {
            tv_name.setText(CommonlyUtil.phoneSecrecy(mUserInfo.getNickname()));
            // Introduction and avatar are only overwritten when non-empty, so an empty value
            // leaves the previous text or image in place.
            if (VerificationUtil.checkStringIsNotEmpty(mUserInfo.getProfiles()))
                tv_introduction.setText(mUserInfo.getProfiles());

            if (VerificationUtil.checkStringIsNotEmpty(mUserInfo.getHead()))
                Glide.with(getContext()).load(MyImgUtil.imgUrlSplicingOne(mUserInfo.getHead())).into(civ_icon);

            // The counts map to fixed dots: preDelivery to the middle dot, prePay to the left,
            // preReceipt to the right.
            int preDelivery = mUserInfo.getPreDelivery();//待发货
            int prePay = mUserInfo.getPrePay();//待付款
            int preReceipt = mUserInfo.getPreReceipt();//待收货
            if (preDelivery > 0) {
                // The displayed text comes from CommonlyUtil.setDotLogic, not the raw count.
                tv_pending_shipped_dot.setText(CommonlyUtil.setDotLogic(preDelivery));
                tv_pending_shipped_dot.setVisibility(View.VISIBLE);
            } else {
                tv_pending_shipped_dot.setVisibility(View.GONE);
            }

            if (prePay > 0) {
                tv_pending_payment_dot.setText(CommonlyUtil.setDotLogic(prePay));
                tv_pending_payment_dot.setVisibility(View.VISIBLE);
            } else {
                tv_pending_payment_dot.setVisibility(View.GONE);
            }

            if (preReceipt > 0) {
                tv_received_dot.setText(CommonlyUtil.setDotLogic(preReceipt));
                tv_received_dot.setVisibility(View.VISIBLE);
            } else {
                tv_received_dot.setVisibility(View.GONE);

            }
        }
    }

    @OnClick({R.id.iv_setting, R.id.lin_myinfo_layout, R.id.lin_feedback_layout, R.id.lin_contact_customer_service_layout,
            R.id.to_be_shipped_layout,
            R.id.rel_pending_payment_layout, R.id.rel_goods_received_layout, R.id.rel_all_order_layout,
            R.id.lin_system_config_layout})
    void onClick(View v) {
        if (RepeatClickUtil.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.lin_myinfo_layout://我的资料
                startActivity(new Intent(getContext(), MyInfoPageActivity.class));
                break;
            case R.id.iv_setting://设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.lin_feedback_layout://意见反馈
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            // The "index" extra selects the order list tab: 0 all, 1 pending payment, 2 pending
            // shipping, 3 pending receipt.
            case R.id.rel_all_order_layout: //全部订单
                Intent mIntent1 = new Intent(getActivity(), OrderListActivity.class);
                mIntent1.putExtra("index", 0);
                // Started through the activity, so result code 831 goes to the activity's
                // onActivityResult, not the fragment's.
                getActivity().startActivityForResult(mIntent1, 831);
                break;
            case R.id.lin_system_config_layout://服务选择弹窗
                new XPopup.Builder(getContext()).asCustom(new ServiceSelectDialog(getContext(), null)).show();
                break;
            case R.id.lin_contact_customer_service_layout://联系客服
                // Dials only when the config is loaded and has a non-empty client phone; otherwise
                // the tap does nothing.
                if (ConfigInfoUtil.getInstance().getmSysConfigVO() != null)
                    if (VerificationUtil.checkStringIsNotEmpty(ConfigInfoUtil.getInstance().getmSysConfigVO().getClientPhone())) {
                        PhoneUtils.dial(ConfigInfoUtil.getInstance().getmSysConfigVO().getClientPhone());
                    }
                break;
            case R.id.rel_pending_payment_layout: //待付款
                Intent mIntent2 = new Intent(getActivity(), OrderListActivity.class);
                mIntent2.putExtra("index", 1);
                getActivity().startActivityForResult(mIntent2, 831);
                break;
            case R.id.to_be_shipped_layout://待发货
                Intent mIntent3 = new Intent(getActivity(), OrderListActivity.class);
                mIntent3.putExtra("index", 2);
                getActivity().startActivityForResult(mIntent3, 831);
                break;
            case R.id.rel_goods_received_layout: //待收货
                Intent mIntent4 = new Intent(getActivity(), OrderListActivity.class);
                mIntent4.putExtra("index", 3);
                getActivity().startActivityForResult(mIntent4, 831);
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only the strings "user_data" and "double_click" trigger a redraw from the cached user.
        // Other values, and non-strings, are ignored.
        if (data != null && data instanceof String) {
            if (data.equals(MainActivity.REFRESH_USERDATA_TAG) || data.equals(MainActivity.REFRESH_FRAGMENT_TAG)) { //双击刷新
                // tv_name is null before binding and after unbind, so the redraw is skipped when
                // there are no views.
                if (tv_name != null)
                    setUserInfoData();
            }
        }
    }

    /**
     * 更新用户 信息  收到通知 更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserInfoUpDaEventBus mUserInfoUpDaEventBus) {
        if (mUserInfoUpDaEventBus != null) {
            setUserInfoData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mMainActivity.mPublicCommonlyPresenter.requestUserInfo();
        // The spinner is stopped right away; it does not wait for the request to finish.
        srfl.finishRefresh();
    }


    /**
     * 重新显示时刷新用户信息
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Re-requests user info each time this tab becomes visible, so the order dots follow
        // changes made on other screens.
        if (!hidden) {
            mMainActivity.mPublicCommonlyPresenter.requestUserInfo();
        }
    }
}
