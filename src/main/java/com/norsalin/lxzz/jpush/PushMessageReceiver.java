/*
 * Receives push SDK callbacks and turns pass-through messages and tapped notifications into a
 * screen to open plus an EventBus event. onMessage and onNotifyMessageOpened both hand their
 * extras string to startGoToLogic, and only when the message object is non-null and that string is
 * non-empty. The remaining callbacks only log or defer to the superclass, except onRegister, which
 * also sends a broadcast. Every started activity gets FLAG_ACTIVITY_NEW_TASK because the Context
 * given to a receiver callback is not an Activity, and Android requires that flag to start an
 * activity from such a context.
 */
package com.norsalin.lxzz.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.jess.arms.utils.LogUtils;
import com.norsalin.lxzz.app.http.bean.NotifyMessageBean;
import com.norsalin.lxzz.app.utils.VerificationUtil;
import com.norsalin.lxzz.mvp.ui.activity.MainActivity;
import com.norsalin.lxzz.mvp.ui.activity.order.OrderListActivity;
import com.norsalin.lxzz.mvp.ui.activity.persion.MessagePageActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Prefix for every log line this receiver writes.
     */
    private static final String TAG = "PushMessageReceiver";

    /**
     * 消息透传
     **/
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Logged before the null check, so a null message still shows up in the log as "null".
        LogUtils.debugInfo(TAG, "[onMessage] " + customMessage);
        if (customMessage != null && VerificationUtil.checkStringIsNotEmpty(customMessage.extra)) {
            // false marks this as a pass-through message; the routing that follows is the same as
            // for a tapped notification.
            startGoToLogic(false, context, customMessage.extra);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.debugInfo(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        //打开自定义的Activity
        if (notificationMessage != null && VerificationUtil.checkStringIsNotEmpty(notificationMessage.notificationExtras)) {
            // A tapped notification whose parsed type is "1" opens the order list, the same as a
            // pass-through message with that type would.
            startGoToLogic(true, context, notificationMessage.notificationExtras);
        }
    }

    /**
     * Extras are parsed as NotifyMessageBean JSON and routed by type. Type "0" opens the message
     * page, "1" opens the order list, and any other value opens the main screen. If parsing or
     * starting fails, the exception is caught and logged, so no page opens and no event is posted.
     */
    private void startGoToLogic(boolean isNotification, Context context, String extras) {
        // A new Gson is built on each call; nothing is kept between messages.
        Gson gson = new Gson();
        try {
            NotifyMessageBean bean = gson.fromJson(extras, NotifyMessageBean.class);
            // Switching on a String calls hashCode on it, so a bean without a type, or JSON that
            // parses to null, throws here and ends up in the catch below.
            switch (bean.getType()) {
                case "0":
                    // With an empty messageType nothing opens, but the event below is still
                    // posted.
                    if (VerificationUtil.checkStringIsNotEmpty(bean.getMessageType())) {
                        Intent intent = new Intent(context, MessagePageActivity.class);
                        // messageType must be a decimal integer string, e.g. "2" puts the int 2
                        // under "type"; a non-numeric value throws here and lands in the catch.
                        intent.putExtra("type", Integer.parseInt(bean.getMessageType()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                    break;
                case "1":
                    Intent openInt = new Intent(context, OrderListActivity.class);
                    openInt.putExtra("index", 0);
                    openInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openInt);
                    break;
                default:
                    // Any type other than "0" or "1", including an empty string, falls back to
                    // MainActivity.
                    context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    break;
            }

            // Reached after every branch; subscribers get the parsed push fields.
            EventBus.getDefault().post(bean);
        } catch (Exception e) {
            // Exceptions from parsing, routing or starting stop here and do not leave the
            // callback; the raw extras are logged with the exception so the failing payload can be
            // seen.
            LogUtils.debugInfo(TAG, "[startGoToLogic] " + extras + " " + e);
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.debugInfo(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the value of the pressed notification button from the intent under the SDK's
        // action-extra key.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LogUtils.debugInfo(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        // Each recognised button value only writes a log line; none of them triggers an action.
        if (nActionExtra.equals("my_extra1")) {
            LogUtils.debugInfo(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogUtils.debugInfo(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogUtils.debugInfo(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogUtils.debugInfo(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.debugInfo(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.debugInfo(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtils.debugInfo(TAG, "[onRegister] " + registrationId);

        // The broadcast carries no extras; the registration id is only written to the log.
        Intent intent = new Intent("com.jiguang.demo.register");
        context.sendBroadcast(intent);

    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogUtils.debugInfo(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.debugInfo(TAG, "[onCommandResult] " + cmdMessage);
    }


    /**
     * Tag, alias, tag-check and mobile-number results go to the superclass unchanged.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass handles the check first, then the on/off state and its source are logged.
        super.onNotificationSettingsCheck(context, isOn, source);
        LogUtils.debugInfo(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }
}
