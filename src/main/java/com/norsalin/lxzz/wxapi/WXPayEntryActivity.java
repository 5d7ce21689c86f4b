/*
 * Receives the WeChat SDK's callback intent, both when the activity is created and when a running
 * instance is reused, and hands it to the SDK, which then calls onReq or onResp. A pay response's
 * extData is split on commas and posted on the default EventBus as a PayEventMessage. Every
 * response then finishes the activity.
 */
package com.norsalin.lxzz.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.norsalin.lxzz.app.constant.PayEventMessage;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调: extData 为 "订单编号,支付方式", 转成 PayEventMessage 发出
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // For extData "A,3" the message gets 3 parsed as an int, the SDK error code, and "A".
            // A second part that is not numeric throws NumberFormatException.
            String[] extData = ((PayResp) baseResp).extData.split(",");
            EventBus.getDefault().post(new PayEventMessage(Integer.parseInt(extData[1]), baseResp.errCode, extData[0]));
        }
        finish();
    }
}
