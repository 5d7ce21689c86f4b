/*
 * Shows an order confirmation screen for a number of copies of one magazine, lets the user pick a
 * delivery address, and starts WeChat payment. initData reads the id and count from the launching
 * intent and asks the presenter for order data. commitOrderInfoSuccess stores the response and
 * fills the item list, price, postage and address views. A picked address comes back through
 * onActivityResult, which requests the order data again with that address id. Submitting opens a
 * payment dialog whose callback asks the presenter to create the order; commitOrderSuccess then
 * starts WeChat pay with tag 2, and the outcome arrives as a PayEventMessage handled on the main
 * thread.
 */
package com.norsalin.lxzz.mvp.ui.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.constant.PayEventMessage;
import com.norsalin.lxzz.app.http.bean.AddressBean;
import com.norsalin.lxzz.app.http.bean.CommitOrderBean;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;
import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.LogicUtil;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;
import com.norsalin.lxzz.app.utils.UiHelpUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.app.utils.WxPaydUtil;
import com.norsalin.lxzz.di.component.DaggerCommitOrderComponent;
import com.norsalin.lxzz.mvp.contract.CommitOrderContract;
import com.norsalin.lxzz.mvp.contract.PublicOrderContract;
import com.norsalin.lxzz.mvp.presenter.CommitOrderPresenter;
import com.norsalin.lxzz.mvp.presenter.PublicOrderPresenter;
import com.norsalin.lxzz.mvp.ui.activity.address.AddressListActivity;
import com.norsalin.lxzz.mvp.ui.adapter.CommitOrderListAdapter;
import com.norsalin.lxzz.mvp.ui.dialog.PaymentBottomDialog;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both contracts so one component can give this instance as the view to both
 * CommitOrderPresenter and PublicOrderPresenter; the PublicOrderContract callbacks are empty here.
 */
public class CommitOrderActivity extends BaseActivity<CommitOrderPresenter> implements CommitOrderContract.View,
    PublicOrderContract.View {

  /**
   * Set by CommitOrderActivity_MembersInjector after the base mPresenter has been injected.
   */
  @Inject
  public PublicOrderPresenter mPublicOrderPresenter;
  @BindView(R.id.global_defult_top_layout)
  RelativeLayout global_defult_top_layout;
  @BindView(R.id.global_defult_tv_title)
  TextView global_defult_tv_title;
  @BindView(R.id.tv_total)
  TextView tv_total;
  @BindView(R.id.rv_orderlist)
  RecyclerView rv_orderlist;
  @BindView(R.id.tv_price)
  TextView tv_price;
  @BindView(R.id.cb_agreement)
  CheckBox cb_agreement;
  @BindView(R.id.lin_address_layout)
  LinearLayout lin_address_layout;
  @BindView(R.id.rel_noaddress_layout)
  RelativeLayout rel_noaddress_layout;
  @BindView(R.id.tv_postage_tag)
  TextView tv_postage_tag;
  @BindView(R.id.tv_subtotal_price)
  TextView tv_subtotal_price;
  @BindView(R.id.tv_defult_tag)
  TextView tv_defult_tag;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.tv_info_address)
  TextView tv_info_address;
  /**
   * Request code for the address picker; onActivityResult matches on it to tell address results
   * apart from pay results.
   */
  private final int REQUEST_ADDRESS_CODE = 876;
  /**
   * Item count read from the "number" extra; it is sent unchanged with every order data request
   * and with the commit.
   */
  private int mUumber;
  /**
   * Line items of the latest response; when the response has none this is null, and tv_total then
   * shows "0".
   */
  private List<CommitOrderBean.OrderDetailList> mOrderDetailArr;
  private CommitOrderListAdapter mCommitOrderListAdapter;
  /**
   * Address from the latest response, not the one just picked; it only changes when
   * commitOrderInfoSuccess runs, and its id is what the commit sends.
   */
  private AddressBean mAddressBean;
  /**
   * Null until the first order data response arrives; the address and commit clicks do nothing
   * while it is null.
   */
  private CommitOrderBean mCommitOrderBean;
  private Long mMagazineId;//杂志id
  /**
   * Pay helper fetched once in initData; used to start payment and to finish a successful one.
   */
  WxPaydUtil mWxPayInstance;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Passes this activity as the view for both contracts, then injects the presenter fields.
    DaggerCommitOrderComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .publicOrderOrderView(this)
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle bundle) {
    // Moves the top bar down by the status bar height.
    UiHelpUtil.setViewMarginTopStateBar(this, global_defult_top_layout);
    mWxPayInstance = WxPaydUtil.getInstance(this);
    global_defult_tv_title.setText("确认订单");
    // Missing extras default to 0; the first request passes null as address id, while later
    // requests pass the chosen address id.
    mMagazineId = getIntent().getLongExtra("id", 0);
    mUumber = getIntent().getIntExtra("number", 0);
    mPresenter.requestCommitOrderData(mMagazineId, null, mUumber);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_commit_order;
  }

  @OnClick({R.id.global_defult_black, R.id.rel_noaddress_layout, R.id.lin_address_layout, R.id.tv_agreement,
      R.id.btn_commit_order})
  void onClick(View view) {
    // Drops taps that RepeatClickUtil reports as too quick, on top of the debouncing listeners set
    // in the view binding.
    if (RepeatClickUtil.isFastDoubleClick()) {
      return;
    }
    switch (view.getId()) {
      case R.id.global_defult_black:
        finish();
        break;
      case R.id.rel_noaddress_layout:
      case R.id.lin_address_layout:
        // Both address views open the list with tag 1, and only after order data has loaded.
        if (mCommitOrderBean != null) {
          Intent mNewIntent = new Intent(this, AddressListActivity.class);
          mNewIntent.putExtra("tag", 1);
          startActivityForResult(mNewIntent, REQUEST_ADDRESS_CODE);
        }
        break;
      case R.id.tv_agreement:
        // Tapping the agreement label toggles the checkbox as well.
        cb_agreement.setChecked(!cb_agreement.isChecked());
        break;
      case R.id.btn_commit_order:
        // Commit checks in order: data loaded, address present in the response, agreement ticked;
        // each failed check after the first shows its own toast and stops there.
        if (mCommitOrderBean != null) {
          if (mCommitOrderBean.getAddr() != null) {
            if (cb_agreement.isChecked()) {
              // The dialog shows the response price; the order is only requested once the user
              // confirms in it and WeChat is installed and supported.
              PaymentBottomDialog mPaymentDialog = new PaymentBottomDialog(CommitOrderActivity.this,
                  mCommitOrderBean.getPrice(), new PaymentBottomDialog.PayTypeClickListener() {
                @Override
                public void onCommitCallback() {
                  WxPaydUtil mWxpayUtil = WxPaydUtil.getInstance(CommitOrderActivity.this);
                  if (mWxpayUtil.isWxAppInstalledAndSupported()) {
                    // Sends the magazine id as a string together with the id of the address from
                    // the last response.
                    mPresenter.requestCommitOrder(String.valueOf(mMagazineId), mAddressBean.getId(), mUumber);
                  } else {
                    CommonlyUtil.shoToast(CommitOrderActivity.this, "请先安装微信!");
                  }
                }
              });
              new XPopup.Builder(getActivity()).asCustom(mPaymentDialog).show();
            } else {
              CommonlyUtil.shoToast(CommitOrderActivity.this, "请勾选我已知晓此定制产品不可退换货!");
            }
          } else {
            CommonlyUtil.shoToast(CommitOrderActivity.this, "请选择收货地址!");
          }
        }
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results for request code 878 carry a tag and a success flag; tags 0 and 2 open the order
    // detail on success, tag 1 passes the success back to the caller and closes, and nothing
    // happens when the flag is false.
    if (requestCode == 878 && resultCode == RESULT_OK) {
      int tag = data.getIntExtra("pay_result_key", 0);
      boolean payState = data.getBooleanExtra("pay_result_state_key", false);
      switch (tag) {
        case 0:
          if (payState) {//支付成功
            gotoOrderInfo(data.getStringExtra("id"));
          }
          break;
        case 2:
          if (payState) {
            gotoOrderInfo(data.getStringExtra("id"));
          }
          break;
        case 1:
          if (payState) {
            // Forwards the same keys with tag 1 so the previous screen can read the result the
            // same way.
            Intent mIntent = new Intent();
            mIntent.putExtra("pay_result_key", 1);
            mIntent.putExtra("pay_result_state_key", true);
            setResult(RESULT_OK, mIntent);
            finish();
          }
          break;
      }
    } else if (requestCode == REQUEST_ADDRESS_CODE && data != null) {
      AddressBean addressBean = (AddressBean) data.getSerializableExtra("addressData");
      if (addressBean != null) {
        // Reloads the order data for the picked address; mAddressBean is only replaced once the
        // new response arrives.
        mPresenter.requestCommitOrderData(mMagazineId, addressBean.getId(), mUumber);
      } else if (mAddressBean != null) {
        mPresenter.requestCommitOrderData(mMagazineId, mAddressBean.getId(), mUumber);
      }
    }
  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void commitOrderSuccess(RequestCommitOrderBean bean) {
    // Tag 2 marks payments started from this screen; onMessageEvent only reacts to events carrying
    // that tag.
    mWxPayInstance.requestWxPay(bean, 2);
  }

  @Override
  public void commitOrderInfoSuccess(CommitOrderBean commitOrderBean) {
    // Replaces all order state and builds a new adapter on each response, including reloads after
    // an address change.
    mCommitOrderBean = commitOrderBean;
    mAddressBean = mCommitOrderBean.getAddr();
    mOrderDetailArr = mCommitOrderBean.getOrderDetailList();
    // Example: a list of 3 details shows "3"; a null list shows "0".
    tv_total.setText(mOrderDetailArr != null ? "" + mOrderDetailArr.size() : "0");
    tv_price.setText(CommonlyUtil.formatPrice(mCommitOrderBean.getPrice(), getResources().getColor(R.color.main_color)));
    mCommitOrderListAdapter = new CommitOrderListAdapter(mOrderDetailArr, true);
    UiHelpUtil.settingAdapter(rv_orderlist, this, mCommitOrderListAdapter, null, false, false,
        new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    setAddress();
    tv_subtotal_price.setText(CommonlyUtil.formatPrice(commitOrderBean.getPostagePrice(), getResources()
        .getColor(R.color.main_color)));
    // The postage tag shows only for a positive postage price; a price of 0 hides it.
    if (commitOrderBean.getPostagePrice() > 0) {
      tv_postage_tag.setVisibility(View.VISIBLE);
    } else {
      tv_postage_tag.setVisibility(View.GONE);
    }
  }

  /**
   * Switches between the filled address card and the empty prompt based on mAddressBean; a blank
   * name, address or phone leaves that view's previous text in place.
   */
  private void setAddress() {
    if (mAddressBean != null) {
      lin_address_layout.setVisibility(View.VISIBLE);
      rel_noaddress_layout.setVisibility(View.GONE);
      if (LogicUtil.isDefultAddress(mAddressBean.getIsDefault())) {
        tv_defult_tag.setVisibility(View.VISIBLE);
      } else {
        tv_defult_tag.setVisibility(View.GONE);
      }
      if (VerificationUtil.checkStringIsNotEmpty(mAddressBean.getName())) {
        tv_name.setText(mAddressBean.getName());
      }
      if (VerificationUtil.checkStringIsNotEmpty(mAddressBean.getDetailed())) {
        tv_info_address.setText(mAddressBean.getDetailed());
      }
      if (VerificationUtil.checkStringIsNotEmpty(mAddressBean.getPhone())) {
        // The phone number is shown through phoneSecrecy, not as stored.
        tv_phone.setText(CommonlyUtil.phoneSecrecy(mAddressBean.getPhone()));
      }
    } else {
      lin_address_layout.setVisibility(View.GONE);
      rel_noaddress_layout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void publicOrderDelete(int tag) {

  }

  @Override
  public void publicOrdercancelOrderSuccess(int tag) {

  }

  @Override
  public void publicOrderCfir(int tag) {

  }

  @Override
  public void publicOrderPayErro() {

  }

  @Override
  public void publicOrderPaySuccess(double endPrice) {

  }

  /**
   * Receives pay results posted over EventBus on the main thread; events with another tag or
   * another error code are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(PayEventMessage mMsg) {
    if (mMsg != null && mMsg.getTag() == 2) {
      switch (mMsg.getErroCode()) {
        case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
        case BaseResp.ErrCode.ERR_COMM://一般错误
          // Cancel and general error both close this screen and open the detail screen for the
          // order id in the event.
          gotoOrderInfo(mMsg.getOrderId());
          break;
        case BaseResp.ErrCode.ERR_OK://成功
          // Success is handed to the pay helper with the order id; this screen is not closed here.
          mWxPayInstance.paySuccessLogic(mMsg.getOrderId());
          break;
      }
    }
  }

  /**
   * Opens the order detail screen and finishes this one, so going back does not return to the
   * confirmation.
   */
  private void gotoOrderInfo(String orderId) {
    Intent mNewIntent = new Intent(this, OrderInfoActivity.class);
    mNewIntent.putExtra("id", orderId);
    startActivity(mNewIntent);
    finish();
  }
}
