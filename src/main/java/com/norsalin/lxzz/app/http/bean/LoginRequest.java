/*
 * Login request that extends BaseRequest. It is built with a phone number, and then one of two
 * methods fills in either a code or an encoded password and sets type to match.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class LoginRequest extends BaseRequest {


    private String      phone;
    private String      code;
    private String      type;
    private String      password;

    public LoginRequest(String  phone) {
        this.phone = phone;
    }

    /**
     * Sets type to "code". If phonePwdLogin was called before this, its password stays set, and
     * only type changes to "code".
     */
    public void phoneCodeLogin( String code) {

        this.code = code;
        this.type = "code";
    }

    public void phonePwdLogin( String password) {

        // Stores the result of the inherited loadRequestPasswordEncode, not the raw password.
        this.password = loadRequestPasswordEncode(password);
        this.type = "password";
    }



}
