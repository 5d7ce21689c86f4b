/*
 * Notification list screen whose kind comes from the "type" extra, with values 0 to 2 as listed in
 * the class comment. initData wires pull-to-refresh and load-more to this activity, sets the title
 * and asks the injected presenter for the first page. Results come back through messageListData,
 * which builds a new adapter, and messageMoreListData, which appends to the kept list. finishSmr
 * stops both the refresh and load-more animations; it is part of the view contract and is also
 * used here when load-more has nothing to extend.
 */
package com.norsalin.lxzz.mvp.ui.activity.persion;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.MessagePageBean;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.di.component.DaggerMessagePageComponent;
import com.norsalin.lxzz.mvp.contract.MessagePageContract;
import com.norsalin.lxzz.mvp.presenter.MessagePagePresenter;
import com.norsalin.lxzz.mvp.ui.adapter.MessagePageAdapter;

import java.util.List;

/**
 * 消息页面
 * 0-服务通知
 * 1-订单通知
 * 2-其他通知
 */
public class MessagePageActivity extends BaseActivity<MessagePagePresenter> implements MessagePageContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.global_defult_tv_title)
    TextView global_defult_tv_title;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.global_defult_top_layout)
    RelativeLayout global_defult_top_layout;
    @BindView(R.id.srfl)
    SmartRefreshLayout srfl;
    /**
     * Notification kind from the "type" extra, default 0; it is reused for every refresh and
     * load-more request.
     */
    private int mType;
    MessagePageAdapter mMessagePageAdapter;
    /**
     * The list handed to the current adapter. It is null until the first page arrives, which is
     * how onLoadMore tells that nothing is loaded yet.
     */
    private List<MessagePageBean.Outlines> mData;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessagePageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_messagepage; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
        srfl.setOnRefreshListener(this);
        srfl.setOnLoadMoreListener(this);
        mType = getIntent().getIntExtra("type", 0);
        // Types other than 0, 1 and 2 leave the title as the layout sets it, but the request below
        // still sends that type.
        switch (mType) {
            case 0:
                global_defult_tv_title.setText("服务通知");
                break;
            case 1:
                global_defult_tv_title.setText("订单通知");
                break;
            case 2:
                global_defult_tv_title.setText("其他通知");
                break;
        }
        mPresenter.requestMessagePageList(mType);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void finishSmr() {
        // srfl is set to null when the view binding is unbound, so a late call after teardown does
        // nothing here instead of throwing.
        if (srfl != null) {
            srfl.finishLoadMore();
            srfl.finishRefresh();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R.id.global_defult_black})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.global_defult_black:
                finish();
                break;
        }
    }

    @Override
    public void messageListData(List<MessagePageBean.Outlines> data) {
        mData = data;
        // Each first-page result replaces both the kept list and the adapter, so a refresh starts
        // the list over. UiHelpUtil.settingAdapter then attaches the adapter to rv together with a
        // vertical layout manager and an empty view reading "暂无数据".
        mMessagePageAdapter = new MessagePageAdapter(data);
        UiHelpUtil.settingAdapter(rv, this, mMessagePageAdapter, UiHelpUtil.createCommAdapterEmptyView(this, R.drawable.kongjiemianicon, "暂无数据"), false, false, new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void messageMoreListData(List<MessagePageBean.Outlines> data) {
        // Appends to the list kept from the first page and asks the adapter to redraw. If no first
        // page has arrived, both checks fail and the page is dropped.
        if (mData != null) {
            mData.addAll(data);
        }
        if (mMessagePageAdapter != null) {
            mMessagePageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPresenter.requestMessagePageList(mType);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // A load-more before any first page would have nothing to append to, so it only stops the
        // spinner instead of sending a request.
        if (mData != null) {
            mPresenter.requestMessagePageMoreList(mType);
        } else {
            finishSmr();
        }
    }
}
