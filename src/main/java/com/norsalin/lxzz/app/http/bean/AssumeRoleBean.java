/*
 * Holds four string values named accessKeyId, accessKeySecret, expiration and securityToken, each
 * with a plain setter and getter. Expiration is kept as a string and is not parsed or checked
 * here, so any comparison against the current time must happen in the calling code.
 */
package com.norsalin.lxzz.app.http.bean;

public  class AssumeRoleBean {

    private String            accessKeyId;
    private String            accessKeySecret;
    private String              expiration;
    private String            securityToken;

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }
}
