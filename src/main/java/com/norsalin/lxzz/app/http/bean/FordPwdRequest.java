/*
 * Request that extends BaseRequest and carries a phone number, a code and a new password for a
 * password reset. The password is run through an inherited encoding helper as soon as the object
 * is built.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class FordPwdRequest extends BaseRequest {


    private String      phone;
    private String      code;
    private String      newPassword;


    public FordPwdRequest(String phone, String code, String password) {
        this.phone = phone;
        this.code = code;
        // Stores what loadRequestPasswordEncode returns, not the raw argument, so getNewPassword
        // returns the encoded form.
        this.newPassword = loadRequestPasswordEncode(password);
    }


    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getNewPassword() {
        return newPassword;
    }
}
