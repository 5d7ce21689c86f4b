/*
 * Starts WeChat Open SDK payments for an order, or opens the pay-result screen directly when the
 * price is not positive. getInstance must be called first: it stores the Activity in a static
 * field and creates and registers a new IWXAPI on every call. The other methods all use whichever
 * Activity and API the latest getInstance call set.
 */
package com.norsalin.lxzz.app.utils;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.norsalin.lxzz.app.http.bean.RequestCommitOrderBean;
import com.norsalin.lxzz.mvp.ui.activity.globals.OrderPayResultActivity;

public class WxPaydUtil {
    private static WxPaydUtil mWxUtils = new WxPaydUtil();
    public static IWXAPI mApi;
    private static Activity mActivity;


    private WxPaydUtil() {
    }

    public static WxPaydUtil getInstance(Activity activity) {
        mActivity = activity;

        mApi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID", true);
        mApi.registerApp("YOUR_WX_APP_ID");
        return mWxUtils;
    }

    public void requestWxPay(RequestCommitOrderBean bean, int wxpaymode) {
        // A price of 0 or less sends nothing to the SDK and goes straight to the result screen.
        if (bean.getPrice() > 0) {

            PayReq request = new PayReq();

            request.appId = "YOUR_WX_APP_ID";
            request.packageValue = "Sign=WXPay";
            request.nonceStr = "ef5fe6019427f7bd8ca55cca39f9af7c";
            // Appending "" turns each value into a string; a null value becomes "null".
            request.timeStamp = bean.getTimeStamp() + "";
            request.partnerId = bean.getPartnerid() + "";
            request.prepayId = bean.getPrepayid() + "";
            request.sign = bean.getSign() + "";

            //传递参数: 订单编号,支付方式
            request.extData = bean.getOrderId() + "," + wxpaymode;
            mApi.sendReq(request);
        } else {
            paySuccessLogic(bean.getOrderId());
        }
    }


    public void paySuccessLogic(String orderId) {
        Intent intent = new Intent(mActivity, OrderPayResultActivity.class);
        intent.putExtra("order_id", orderId);
        // The caller's onActivityResult must match request code 878 to handle the result.
        mActivity.startActivityForResult(intent, 878);
    }

    /**
     * 判断当前手机是否安装微信客户端。
     */
    public boolean isWxAppInstalledAndSupported() {
        return mApi.isWXAppInstalled();
    }
}
