/*
 * Request for a password change whose only field keeps the new password after passing it through
 * the inherited loadRequestPasswordEncode, not the raw argument.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class SettingPwRequest extends BaseRequest {
    private String newPassword;

    public SettingPwRequest(String newPassword) {
        this.newPassword = loadRequestPasswordEncode(newPassword);
    }
}
