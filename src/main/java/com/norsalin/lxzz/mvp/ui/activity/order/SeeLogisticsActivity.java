/*
 * Shows the shipment tracking for one order. initData reads the order id from the launching intent
 * and asks the injected presenter for its logistics. The presenter answers through
 * logisticsDataSuccess, which fills the courier name, phone, tracking number and status. It then
 * flattens the bean's trajectories and their traces into rows for a vertical RecyclerView. mData
 * is the shared state: it stays null until that callback runs, and the dial and copy clicks do
 * nothing while it is null.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.SeeLogisticsModel;
import com.norsalin.lxzz.app.http.bean.SeelogisticsBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.di.component.DaggerSeeLogisticsComponent;
import com.norsalin.lxzz.mvp.contract.SeeLogisticsContract;
import com.norsalin.lxzz.mvp.presenter.SeeLogisticsPresenter;
import com.norsalin.lxzz.mvp.ui.adapter.LogisticsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流
 */

public class SeeLogisticsActivity extends BaseActivity<SeeLogisticsPresenter> implements SeeLogisticsContract.View {

    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;


    @BindView(R.id.iv_icon)
    ImageView iv_icon;

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_status)
    TextView tv_status;

    /**
     * Comes from the "orderId" intent extra. When it is null or empty, no request is sent and the
     * screen keeps its layout defaults.
     */
    private String mOrderId;
    private LogisticsAdapter mLogisticsAdapter;
    /**
     * Set on each logisticsDataSuccess call. The phone and copy clicks only act once it is
     * non-null.
     */
    private SeelogisticsBean mData;
    /**
     * Row state for the leading addressee row. Trajectory header rows use the trajectory's own
     * stateCode, and the follow-up trace rows use 0.
     */
    public static final int ADDRESS_STATE = 222;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which sets
        // mPresenter. initData dereferences mPresenter when an order id is present.
        DaggerSeeLogisticsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_seelogistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mOrderId = getIntent().getStringExtra("orderId");

        global_defult_tv_title.setText("订单物流");

        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);

        // Without a non-empty order id nothing is requested, so logisticsDataSuccess never runs
        // and mData stays null.
        if (VerificationUtil.checkStringIsNotEmpty(mOrderId)) {

            mPresenter.requestLogistics(mOrderId);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick({R.id.global_defult_black,R.id.tv_phone,R.id.tv_copy})
    void onClick(View view) {

        // A fast repeat tap is dropped before any branch runs, on top of the listener-level
        // debounce in the binding class.
        if (RepeatClickUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.global_defult_black:
                finish();
                break;
            case R.id.tv_phone://点击联系物流
                // The number is read from the view's text, not from mData. It is whatever
                // logisticsDataSuccess last set, or the layout default if the bean's phone was
                // empty.
                if(mData!=null)
                    PhoneUtils.dial(tv_phone.getText().toString());
                break;
            case R.id.tv_copy://一键复制
                // Copies the tracking number shown in tv_number, under the same mData gate as
                // dialing.
                if(mData!=null)
                    CommonlyUtil.copyContent(this, tv_number.getText().toString());
                break;
        }
    }

    @Override
    public void logisticsDataSuccess(SeelogisticsBean bean) {
        mData = bean;
        // Each header field is written only when its value is non-empty, so an empty value leaves
        // the view's previous text in place.
        if (VerificationUtil.checkStringIsNotEmpty(bean.getExpressCompany())) {
            tv_name.setText(bean.getExpressCompany());
        }
        if (VerificationUtil.checkStringIsNotEmpty(bean.getExpressPhone())) {
            tv_phone.setText(bean.getExpressPhone());
        }
        if (VerificationUtil.checkStringIsNotEmpty(bean.getExpressNum())) {
            tv_number.setText(bean.getExpressNum());
        }
        if (VerificationUtil.checkStringIsNotEmpty(bean.getState())) {
            tv_status.setText(bean.getState());
        }

        List<SeelogisticsBean.Trajectory> trajectories = bean.getTrajectory();
        List<SeeLogisticsModel>rows=new ArrayList<>();
        //添加第一个
        rows.add(0, new SeeLogisticsModel(bean.getAddressee(),"", ADDRESS_STATE));
        for (int i=0;i<trajectories.size();i++){
            SeelogisticsBean.Trajectory trajectory = trajectories.get(i);
            // Example: a trajectory with state S and traces t1, t2, t3 yields the row "S t1.time"
            // with t1.msg and the trajectory's stateCode, then rows for t2 and t3 with state 0.
            // That makes three rows for three traces.
            if (trajectory.getTraces() != null && !trajectory.getTraces().isEmpty()) {
                SeelogisticsBean.Trajectory.Traces traces = trajectory.getTraces().get(0);
                SeeLogisticsModel seeLogisticsModel = new SeeLogisticsModel(trajectory.getState() + " " + traces.getTime(), traces.getMsg(), trajectory.getStateCode());
                rows.add(seeLogisticsModel);
                // Removes the first trace from the bean's own list in place, so the loop below
                // starts at the second trace. The bean held in mData is left with that trace
                // missing.
                trajectory.getTraces().remove(0);
                for (int y=0;y<trajectory.getTraces().size();y++) {
                    rows.add(new SeeLogisticsModel(trajectory.getTraces().get(y).getTime(), trajectory.getTraces().get(y).getMsg(), 0));
                }

            }else{

                // A trajectory with no or an empty trace list shows only its state and an empty
                // message.
                SeeLogisticsModel seeLogisticsModel = new SeeLogisticsModel(trajectory.getState(), "", trajectory.getStateCode());
                rows.add(seeLogisticsModel);
            }
        }

        // A new adapter is built from the full row list on every callback, replacing any earlier
        // one.
        mLogisticsAdapter=new LogisticsAdapter(rows);



        // Attaches the adapter to rv with a vertical, non-reversed LinearLayoutManager, so rows
        // show top to bottom in list order.
        UiHelpUtil.settingAdapter(rv, this, mLogisticsAdapter, null, false, false, new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

    }
}
