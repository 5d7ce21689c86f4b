/*
 * Request body for an SMS code. Both fields are fixed by the constructor and sent as JSON through
 * BaseRequest, and the int type is always present in the JSON.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

/**
 * 发送短信验证码: type 2 登录, 3 忘记密码
 */
public class SendMsgCodeRequest extends BaseRequest {

    private String phone;
    private int type;

    public SendMsgCodeRequest(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }
}
