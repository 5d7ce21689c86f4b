/*
 * Searches one of three lists by the typed keyword: home templates, magazines or orders, chosen
 * once from the "tag" extra. search stores the keyword and requestList sends it to the presenter
 * method for that tag. The presenter answers through a *Success callback, which builds a fresh
 * adapter for the first page, or a *MoreSuccess callback, which appends to the current one.
 * Refresh and load-more do nothing until a first page exists. For orders, row actions go through
 * PublicOrderPresenter, whose success callbacks reload the list and post an event. Pay and detail
 * results come back in onActivityResult and are passed on as this activity's result.
 */
package com.norsalin.lxzz.mvp.ui.activity.globals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.OrderStateEventBus;
import com.norsalin.lxzz.app.http.bean.HomeBean;
import com.norsalin.lxzz.app.http.bean.MagazineListBean;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.WxPaydUtil;
import com.norsalin.lxzz.di.component.DaggerDefultSearchComponent;
import com.norsalin.lxzz.mvp.contract.DefultSearchContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.presenter.DefultSearchPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;
import com.norsalin.lxzz.mvp.ui.adapter.HomeAdapter;
import com.norsalin.lxzz.mvp.ui.adapter.MyMagazineAdapter;
import com.norsalin.lxzz.mvp.ui.adapter.OrderListContentAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索。 Extra "tag": 0 home templates (HomeFragment), 1 my magazines (MagazineFragment), 2 my
 * orders (OrderListActivity, request 878). Rows open the same screens as the list they come from.
 */
public class DefultSearchActivity extends BaseActivity<DefultSearchPresenter> implements DefultSearchContract.View, PublicOrderContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.srfl)
    SmartRefreshLayout srfl;
    @BindView(R.id.rv)
    RecyclerView rv;
    @Inject
    PublicOrderPresenter mPublicOrderPresenter;

    /**
     * Read once from "tag", default 0; any value other than 0, 1 or 2 makes requestList and
     * onLoadMore send nothing.
     */
    private int mTag;
    /**
     * Keyword of the results shown; paging and reloads reuse it.
     */
    private String mKey;
    /**
     * Null until the first page arrives; it is both where later pages are appended and the flag
     * that enables refresh, paging and reloads after results.
     */
    private BaseQuickAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDefultSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .publicOrderView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_defult_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTag = getIntent().getIntExtra("tag", 0);
        srfl.setOnRefreshListener(this);
        srfl.setOnLoadMoreListener(this);
        // The keyboard's search key runs the same search as tv_search and consumes the event;
        // other editor actions are left to the default handling.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    @OnClick({R.id.iv_black, R.id.tv_search})
    void onClick(View view) {
        // A second tap in quick succession is ignored.
        if (RepeatClickUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    private void search() {
        // A blank keyword is refused by the presenter ("请输入搜索内容").
        mKey = et_search.getText().toString().trim();
        requestList();
    }

    private void requestList() {
        switch (mTag) {
            case 0:
                mPresenter.requestHomeList(mKey);
                break;
            case 1:
                mPresenter.requestMagazineList(mKey);
                break;
            case 2:
                mPresenter.requestOrderList(mKey);
                break;
        }
    }

    /**
     * Every first page installs a new adapter and layout manager, so a new keyword discards
     * earlier results; the empty view appears when the new list is empty.
     */
    private void showList(BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        mAdapter = adapter;
        UiHelpUtil.settingAdapter(rv, this, adapter, UiHelpUtil.createCommAdapterEmptyView(this, R.drawable.kongjiemianicon, "暂无搜索结果"), false, false, layoutManager);
    }

    @SuppressWarnings("unchecked")
    private void addList(List data) {
        // A later page that arrives before any first page, or a null page, is dropped.
        if (mAdapter != null && data != null) {
            mAdapter.addData(data);
        }
    }

    @Override
    public void searchHomeDataSuccess(List<HomeBean.ListData> data) {
        // Same rows as the home tab; a cover opens MagazineInfoActivity with "id" and "magazineId".
        showList(new HomeAdapter(data), new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void searchHomeDataMoreSuccess(List<HomeBean.ListData> data) {
        addList(data);
    }

    @Override
    public void searchMagazineDataSuccess(List<MagazineListBean.MagazineList> data) {
        // Magazines are shown three per row.
        showList(new MyMagazineAdapter(data), new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void searchMagazineDataMoreSuccess(List<MagazineListBean.MagazineList> data) {
        addList(data);
    }

    @Override
    public void searchOrderDataSuccess(List<OrderListContentBean.DataBean> data) {
        // Row buttons pass the order id and row position to PublicOrderPresenter; the success
        // callbacks here ignore the position because they reload the whole list.
        OrderListContentAdapter adapter = new OrderListContentAdapter(data, this, new OrderListContentAdapter.OnOrderListlistener() {
            @Override
            public void onDeleteOrder(String id, int pos) {
                mPublicOrderPresenter.requestDeleteOrder(id, pos);
            }

            @Override
            public void onCommitOrder(String id, int pos) {
                mPublicOrderPresenter.requestCfirOrder(id, pos);
            }

            @Override
            public void onCancelOrder(String id, int pos) {
                mPublicOrderPresenter.requestCancelOrder(id, pos);
            }

            @Override
            public void onCommitPayOrder(RequestCommitOrderBean bean, int changePos) {
                // Pay mode 1 as in OrderListActivity, whose PayEventMessage handler then opens the
                // pay result from this screen (the last WxPaydUtil.getInstance caller); its result
                // comes back here under 878.
                WxPaydUtil.getInstance(DefultSearchActivity.this).requestWxPay(bean, 1);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> a, View view, int position) {
                if (RepeatClickUtil.isFastDoubleClick()) return;
                Intent intent = new Intent(DefultSearchActivity.this, OrderInfoActivity.class);
                // The id is sent as a string; the result under 872 is handled in onActivityResult.
                intent.putExtra("id", ((OrderListContentBean.DataBean) a.getItem(position)).getId() + "");
                startActivityForResult(intent, 872);
            }
        });
        showList(adapter, new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    public void searchOrderDataMoreSuccess(List<OrderListContentBean.DataBean> data) {
        addList(data);
    }

    @Override
    public void finishSrt() {
        // The null check covers a call that arrives after the bound views have been cleared; both
        // indicators are stopped because either kind of request may have started one.
        if (srfl != null) {
            srfl.finishLoadMore();
            srfl.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mAdapter != null) {
            requestList();
        } else {
            srfl.finishRefresh();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Paging starts only after a first page for the current keyword.
        if (mAdapter == null) {
            srfl.finishLoadMore();
            return;
        }
        // Only the keyword is passed, so the next page to fetch is tracked by the presenter.
        switch (mTag) {
            case 0:
                mPresenter.requestMoreHomeList(mKey);
                break;
            case 1:
                mPresenter.requestMagazineMoreList(mKey);
                break;
            case 2:
                mPresenter.requestOrderMoreList(mKey);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pay results (878 from the pay result screen, 872 forwarded by OrderInfoActivity) go back
        // to OrderListActivity with the same extras: pay_result_key, pay_result_state_key, id.
        if ((requestCode == 872 || requestCode == 878) && resultCode == RESULT_OK && data != null
                && data.getBooleanExtra("pay_result_state_key", false)) {
            setResult(RESULT_OK, data);
            // 1 and 2 are acted on by OrderListActivity (close / open the order); 0 only reloads.
            if (data.getIntExtra("pay_result_key", 0) != 0) {
                finish();
                return;
            }
        }
        // Pay, order detail changes (872) and address edits (134) reload the results.
        if (resultCode == RESULT_OK && mTag == 2 && mAdapter != null) {
            requestList();
        }
    }

    /**
     * Delete, cancel and confirm reload the results; the event reloads OrderListActivity too.
     */
    private void orderChanged() {
        // The event goes out before the reload, so other screens refresh whether or not this
        // request succeeds.
        EventBus.getDefault().post(new OrderStateEventBus(true));
        requestList();
    }

    @Override
    public void publicOrderDelete(int position) {
        orderChanged();
    }

    @Override
    public void publicOrdercancelOrderSuccess(int position) {
        orderChanged();
    }

    @Override
    public void publicOrderCfir(int position) {
        orderChanged();
    }

    @Override
    public void publicOrderPayErro() {

    }

    @Override
    public void publicOrderPaySuccess(double itemPay) {

    }

    /**
     * Both contracts use this to reach the activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(String message) {

    }
}
