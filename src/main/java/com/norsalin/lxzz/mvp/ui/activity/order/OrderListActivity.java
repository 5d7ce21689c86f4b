/*
 * Shows the user's orders under four tabs. A title RecyclerView laid out as a four-column grid
 * sits above a ViewPager of four OrderListContentFragment pages, each built with a "type" argument
 * from 0 to 3. mIndex holds the current tab. selectTitle keeps it in step with the title highlight
 * and the pager page, and updNowPageData uses it to reload only the visible page. That reload runs
 * after page changes, qualifying activity results, PublicOrderContract callbacks and order-state
 * EventBus events. WeChat payments go through WxPaydUtil with tag 1, and a successful payment
 * event with that tag is passed back to it by order id.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.OrderStateEventBus;
import com.norsalin.lxzz.app.constant.PayEventMessage;
import com.norsalin.lxzz.app.http.bean.OrderListTitleModel;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.WxPaydUtil;
import com.norsalin.lxzz.di.component.DaggerOrderListComponent;
import com.norsalin.lxzz.mvp.contract.OrderListContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.presenter.OrderListPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.ui.activity.globals.DefultSearchActivity;
import com.norsalin.lxzz.mvp.ui.adapter.OrderListContentAdapter;
import com.norsalin.lxzz.mvp.ui.adapter.OrderListTitleAdapter;
import com.norsalin.lxzz.mvp.ui.fragment.OrderListContentFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListActivity extends BaseActivity<OrderListPresenter> implements OrderListContract.View, PublicOrderContract.View {
  @BindView(R.id.rv_title_list)
  RecyclerView rv_title_list;
  @BindView(R.id.vp)
  ViewPager vp;

  private int mIndex;
  private OrderListTitleAdapter mOrderListTitleAdapter;
  List<String> mTiitelTxts;
  List<OrderListTitleModel> mTitles;
  List<OrderListContentFragment> mContentFragments;
  private WxPaydUtil mWxPayInstance;

  @Inject
  public PublicOrderPresenter mPublicOrderPresenter;
  /**
   * The marker passed to a content fragment's setData to ask it to refresh; the same constant is
   * used for every refresh request in this activity.
   */
  public final String UPD_REF_TAG = "updRefTag";//刷新数据
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Builds the Dagger component with this activity as both the order-list view and the
    // public-order view, then injects the presenter fields.
    DaggerOrderListComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .publicOrderView(this)
        .build().inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_orderlist;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The starting tab comes from the "index" extra and defaults to 0 (the first tab). It is
    // expected in 0–3, because it is matched against the tab positions and later used to index
    // mContentFragments.
    mIndex = getIntent().getIntExtra("index", 0);
    mWxPayInstance = WxPaydUtil.getInstance(this);
    mTiitelTxts = new ArrayList<>();
    mTiitelTxts.add("全部");
    mTiitelTxts.add("待付款");
    mTiitelTxts.add("待发货");
    mTiitelTxts.add("待收货");
    mTitles = new ArrayList<>();
    mContentFragments = new ArrayList<>();
    for (int i = 0; i < mTiitelTxts.size(); i++) {
      // Exactly the tab whose position equals mIndex starts selected; for index 2 the third title
      // is highlighted. Each fragment's "type" argument equals its tab position.
      mTitles.add(new OrderListTitleModel(mTiitelTxts.get(i), i == mIndex));
      OrderListContentFragment orderListContentFragment = new OrderListContentFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("type", i);
      orderListContentFragment.setArguments(bundle);
      mContentFragments.add(orderListContentFragment);
    }
    mOrderListTitleAdapter = new OrderListTitleAdapter(mTitles);
    // A title tap highlights that title and moves the pager. When the position differs from the
    // current page, the pager's onPageSelected also runs, which highlights again and refreshes
    // that page.
    mOrderListTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        selectTitle(position);
        vp.setCurrentItem(position);
      }
    });
    // Four columns hold all four titles in a single row.
    UiHelpUtil.settingAdapter(rv_title_list, this, mOrderListTitleAdapter, null, false, false, new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
    // The adapter hands out the pre-built fragment instances, so page position, tab position and
    // list index always refer to the same fragment.
    vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override
      public Fragment getItem(int position) {
        return mContentFragments.get(position);
      }

      @Override
      public int getCount() {
        return mContentFragments.size();
      }
    });
    vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Keeps the title highlight and mIndex in step with swipes, then asks the newly shown page
        // to reload.
        selectTitle(position);
        mContentFragments.get(position).setData(UPD_REF_TAG);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // Opens on the requested tab.
    vp.setCurrentItem(mIndex);
  }

  /**
   * Clears every selected flag, marks only the one at index, and redraws the whole title list.
   * index must be a valid tab position, or get throws IndexOutOfBoundsException.
   */
  private void selectTitle(int index) {
    this.mIndex = index;
    for (int i = 0; i < mTitles.size(); i++) {
      mTitles.get(i).setSelect(false);
    }
    mTitles.get(index).setSelect(true);
    mOrderListTitleAdapter.notifyDataSetChanged();
  }

  @OnClick({R.id.iv_black, R.id.lin_search_layout})
  void onClick(View view) {
    // Taps that RepeatClickUtil reports as a fast double click are dropped before any action.
    if (RepeatClickUtil.isFastDoubleClick()) return;
    Intent intent;
    switch (view.getId()) {
      case R.id.iv_black:
        finish();
        break;
      case R.id.lin_search_layout:
        intent = new Intent(this, DefultSearchActivity.class);
        // Opens the search screen with tag 2 and request code 878; its result comes back through
        // onActivityResult below.
        intent.putExtra("tag", 2);
        startActivityForResult(intent, 878);
        break;
    }
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request codes 872 and 878 share this payment-result handling, which needs RESULT_OK,
    // non-null data and a true pay_result_state_key. Tag 0 (also the default when the extra is
    // missing) refreshes the current page. Tag 1 forwards both extras to this activity's caller
    // and closes it. Tag 2 opens OrderInfoActivity for the returned "id". Any other tag does
    // nothing.
    if ((requestCode == 872 || requestCode == 878) && resultCode == RESULT_OK && data != null) {
      int resultTag = data.getIntExtra("pay_result_key", 0);
      boolean result = data.getBooleanExtra("pay_result_state_key", false);
      if (result) {//成功
        switch (resultTag) {
          case 0:
            updNowPageData();
            break;
          case 1:
            Intent intent = new Intent();
            intent.putExtra("pay_result_state_key", result);
            intent.putExtra("pay_result_key", resultTag);
            setResult(RESULT_OK, intent);
            finish();
            break;
          case 2:
            Intent infoIntent = new Intent(this, OrderInfoActivity.class);
            infoIntent.putExtra("id", data.getStringExtra("id"));
            startActivity(infoIntent);
            break;
        }
      }
    }
    // Checked on its own, not as an else branch, so an address edit started from the list adapter
    // refreshes the current page whenever its request code matches and the result is OK.
    if (requestCode == OrderListContentAdapter.REQUEST_EDITADDRESS_CODE && resultCode == RESULT_OK) {
      updNowPageData();
    }
  }

  @Override
  public void publicOrdercancelOrderSuccess(int position) {
    updNowPageData();
  }

  @Override
  public void publicOrderPaySuccess(double price) {

  }

  @Override
  public void publicOrderPayErro() {

  }

  @Override
  public void publicOrderDelete(int position) {
    updNowPageData();
  }

  @Override
  public void publicOrderCfir(int position) {
    updNowPageData();
  }

  /**
   * Refreshes only the fragment at mIndex, so it relies on selectTitle having kept mIndex equal to
   * the visible page.
   */
  private void updNowPageData() {
    mContentFragments.get(mIndex).setData(UPD_REF_TAG);
  }
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onOrderInfoUpd(OrderStateEventBus eventMessage) {
    // Events that are null or do not ask for an order-data update are ignored.
    if (eventMessage == null || !eventMessage.isUpdOrderData()) return;
    updNowPageData();
  }
  /**
   * 接收EventBus事件 支付回调
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PayEventMessage eventMessage) {
    // Only tag 1 events are handled, matching the tag listPayLogic passes to requestWxPay. Any
    // error code other than ERR_OK is ignored.
    if (eventMessage == null || eventMessage.getTag() != 1) return;
    if (eventMessage.getErroCode() != BaseResp.ErrCode.ERR_OK) return;
    mWxPayInstance.paySuccessLogic(eventMessage.getOrderId());
  }
  /**
   * Starts a WeChat payment with tag 1, the tag onMessageEvent filters on, so the result comes
   * back through that handler.
   */
  public void listPayLogic(RequestCommitOrderBean requestCommitOrderBean, int position) {
    mWxPayInstance.requestWxPay(requestCommitOrderBean, 1);
  }
}
