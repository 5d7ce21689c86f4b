/*
 * Shows one tab of an order list with pull-to-refresh and load-more, where the type argument picks
 * the status filter sent to the presenter. First pages arrive through listDataSuccess, which
 * builds a fresh adapter. Later pages arrive through listDataMoreSuccess, which appends to mData.
 * Row actions (delete, cancel, confirm and pay) are handed to the host OrderListActivity, and a
 * row tap opens the order detail screen.
 */
package com.norsalin.lxzz.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.http.bean.OrderListContentBean;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.di.component.DaggerOrderListContentComponent;
import com.norsalin.lxzz.mvp.contract.OrderListContentContract;
import com.norsalin.lxzz.mvp.presenter.OrderListContentPresenter;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderInfoActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;
import com.norsalin.lxzz.mvp.ui.adapter.OrderListContentAdapter;

import java.util.List;

public class OrderListContentFragment extends BaseFragment<OrderListContentPresenter> implements OrderListContentContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.srfl)
    SmartRefreshLayout srfl;

    private OrderListActivity mOrderListActivity;
    /**
     * Tab index from the arguments; values 0 to 3 map to the filters null, 0, 1 and 2.
     */
    private int mType;
    /**
     * Holds the list last given to the adapter; row taps read it and later pages are appended to
     * it.
     */
    private List<OrderListContentBean.DataBean> mData;
    public OrderListContentAdapter mOrderListContentAdapter;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderListContentComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_orderlistcontent, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only the string updRefTag reloads the first page, and the srfl check skips the reload
        // while the view binding has not set that field.
        if (null != data && data instanceof String) {
            if (null != srfl && data.equals("updRefTag")) {
                switchPageData();
            }
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mType = getArguments().getInt("type");
        // The host must be an OrderListActivity, because the row callbacks reach its presenter and
        // pay logic through this field.
        mOrderListActivity = (OrderListActivity) getActivity();
        srfl.setOnRefreshListener(this);
        srfl.setOnLoadMoreListener(this);
        switchPageData();
    }

    private void switchPageData() {
        // Any other type sends no request. For example, type 2 asks for status 1.
        switch (mType) {
            case 0:
                mPresenter.requestOrderList(null);
                break;
            case 1:
                mPresenter.requestOrderList(0);
                break;
            case 2:
                mPresenter.requestOrderList(1);
                break;
            case 3:
                mPresenter.requestOrderList(2);
                break;
        }
    }

    /**
     * Uses the same type-to-filter mapping as switchPageData but asks the presenter for the next
     * page.
     */
    private void switchPageDataMore() {
        switch (mType) {
            case 0:
                mPresenter.requestOrderMoreList(null);
                break;
            case 1:
                mPresenter.requestOrderMoreList(0);
                break;
            case 2:
                mPresenter.requestOrderMoreList(1);
                break;
            case 3:
                mPresenter.requestOrderMoreList(2);
                break;
        }
    }

    /**
     * 加载数据成功
     */
    @Override
    public void listDataSuccess(List<OrderListContentBean.DataBean> listContent) {
        mData = listContent;
        // A new adapter is built on every first-page load, and each callback passes the row's
        // order id or request bean, plus its position, to the host activity.
        mOrderListContentAdapter = new OrderListContentAdapter(listContent, getActivity(), new OrderListContentAdapter.OnOrderListlistener() {
            @Override
            public void onDeleteOrder(String id, int position) {
                mOrderListActivity.mPublicOrderPresenter.requestDeleteOrder(id, position);
            }

            @Override
            public void onCancelOrder(String id, int position) {
                mOrderListActivity.mPublicOrderPresenter.requestCancelOrder(id, position);
            }

            @Override
            public void onCommitOrder(String id, int position) {
                mOrderListActivity.mPublicOrderPresenter.requestCfirOrder(id, position);
            }

            @Override
            public void onCommitPayOrder(RequestCommitOrderBean requestBean, int position) {
                mOrderListActivity.listPayLogic(requestBean, position);
            }
        });
        mOrderListContentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads mData at the clicked position, so mData must stay in step with the rows
                // the adapter shows.
                OrderListContentBean.DataBean dataBean = mData.get(position);
                gotoOrderInfo(dataBean);
            }
        });
        UiHelpUtil.settingAdapter(rv, getContext(), mOrderListContentAdapter, UiHelpUtil.createCommAdapterEmptyView(getContext(), R.drawable.kongjiemianicon, "您还没有相关订单"), false, false, new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    @Override
    public void listDataMoreSuccess(List<OrderListContentBean.DataBean> listContent) {
        // If no first page has arrived yet, mData is null and the new page is dropped.
        if (null != mData) {
            mData.addAll(listContent);
        }
        if (null != mData) {
            mOrderListContentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void finishSrt() {
        // Both indicators are stopped whichever one was running, so a single call after any
        // request is enough; the null check covers a view that is no longer bound.
        if (null != srfl) {
            srfl.finishLoadMore();
            srfl.finishRefresh();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void gotoOrderInfo(OrderListContentBean.DataBean dataBean) {
        // Ignores taps that RepeatClickUtil reports as coming too soon after the previous one.
        if (RepeatClickUtil.isFastDoubleClick()) return;
        Intent intent = new Intent(getActivity(), OrderInfoActivity.class);
        // Appending an empty string turns the id into its String form, so 15 becomes "15".
        intent.putExtra("id", dataBean.getId() + "");
        // Started for a result with request code 872, so the detail screen's result is delivered
        // back to this fragment.
        startActivityForResult(intent, 872);
    }

    public OrderListActivity getmOrderListActivity() {
        return mOrderListActivity;
    }

    /*下拉刷新*/
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        switchPageData();
    }

    /*加载更多*/
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Before the first page has built an adapter there is nothing to extend, so the load-more
        // indicator is stopped at once instead of waiting for a response.
        if (null != mOrderListContentAdapter) {
            switchPageDataMore();
        } else {
            srfl.finishLoadMore();
        }
    }
}
