/*
 * Turns a failed request's Throwable into a short Chinese message and shows it as a toast. Network
 * errors, HTTP status codes and JSON parsing errors each get their own text. A 401 also posts a
 * LogOutEventBus(true) event on the default EventBus. When the device is offline at display time,
 * the network message is shown whatever the error type.
 */
package com.norsalin.lxzz.app.http.Interceptor;

import android.content.Context;
import android.net.ParseException;
import android.util.Log;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.norsalin.lxzz.app.constant.LogOutEventBus;
import com.norsalin.lxzz.app.utils.CommonlyUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {
    public final static  int REQUEST_REFRESH_TOKEN_OVERDUE_ERRO = 401; //刷新token过期

    public final static  int USERAUTHORITY_NO_USER = 202; // 用户账户不存在

    public final static  int USERAUTHORITY_USER_NO_PASSWORD = 203; // 用户密码错误


    @Override
    public void handleResponseError(Context context, Throwable t) {
        String strErro = "";
        // Type checks run in order and the first match wins. Any other throwable, including other
        // IOExceptions, falls through to the unknown-error text.
        if (t instanceof UnknownHostException || t instanceof SocketTimeoutException){
            strErro = "网络连接不可用";
        }else if(t instanceof HttpException){
            strErro = convertStatusCode((HttpException) t);
        }else if(t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            strErro ="数据解析错误";
        }else{
            strErro = "未知错误";
        }

        Log.e("asdasfqf",String.valueOf(t.getMessage()));
        // This check runs after convertStatusCode, so a 401 has already posted the logout event
        // even when the toast ends up as the offline text. For example, an HttpException 500
        // handled while disconnected shows the network message, not the server-error one.
        if(!NetworkUtils.isConnected()){
            CommonlyUtil.shoToast(context,"网络连接不可用");

        }else{
            CommonlyUtil.shoToast(context,strErro);
        }

    }

    /**
     * Maps 500, 404, 403, 307 and 401 to fixed texts. Any other code, such as 502, returns the
     * HttpException's own message.
     */
    private String convertStatusCode(HttpException httpException) {
        String msg = "";
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else if(httpException.code() == REQUEST_REFRESH_TOKEN_OVERDUE_ERRO){
            // The event is posted once per 401 failure passed to handleResponseError, so several
            // failed requests post it several times.
            EventBus.getDefault().post(new LogOutEventBus(true));
            msg = "登录过期，请重新登录!";
        }else {
            msg = httpException.message();
        }
        return msg;
    }
}
