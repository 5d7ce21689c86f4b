/*
 * Holds a decoded server reply; requestIsSuccess decides success from the code alone and, on
 * failure, shows the server's message as a toast.
 */
package com.norsalin.lxzz.app.base;

import android.content.Context;

import com.norsalin.lxzz.app.utils.CommonlyUtil;
import com.norsalin.lxzz.app.utils.VerificationUtil;

/**
 * 返回数据基类 {code, msg, data}
 */
public class BaseResponse<T> {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * 请求是否成功, 失败时提示服务器返回的信息
     */
    public boolean requestIsSuccess(Context context) {
        // Only exactly 200 returns true, and it shows nothing. Any other code returns false, with
        // a toast only when msg passes the non-empty check, so a failure without a message returns
        // false silently.
        if (code == SUCCESS_CODE) {
            return true;
        }
        if (VerificationUtil.checkStringIsNotEmpty(msg)) {
            CommonlyUtil.shoToast(context, msg);
        }
        return false;
    }
}
