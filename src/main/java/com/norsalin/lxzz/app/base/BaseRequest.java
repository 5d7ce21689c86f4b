/*
 * Turns a request object into its body: Gson serializes the subclass's own fields to a string, and
 * the body method wraps that string as an OkHttp request body with a UTF-8 JSON media type.
 */
package com.norsalin.lxzz.app.base;

import com.blankj.utilcode.util.EncodeUtils;
import com.google.gson.Gson;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求参数基类: 子类的字段即请求的 JSON
 */
public class BaseRequest implements Serializable {

    public String loadRequestDataJson() {
        return new Gson().toJson(this);
    }

    public RequestBody loadRequestDataJsonBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), loadRequestDataJson());
    }

    /**
     * 密码编码, 登录、忘记密码、设置密码都用它
     */
    public String loadRequestPasswordEncode(String password) {
        // getBytes uses the platform default charset, and a null password throws
        // NullPointerException.
        return EncodeUtils.base64Encode2String(password.getBytes());
    }
}
