/*
 * System configuration holding ad image and click URLs, a client phone, a home URL, and separate
 * iOS and Android AppVersionBean entries. Only the two ad URLs have setters, so code can change
 * only those after creation. The other fields stay null unless filled reflectively.
 */
package com.norsalin.lxzz.app.http.bean;

public class SysConfigVO {

    private String advertiseImageUrl;
    private String advertiseUrl;
    private String clientPhone;
    private String homeUrl;
    private AppVersionBean iosVersions;
    private AppVersionBean androidVersions;


    public String getClientPhone() {
        return clientPhone;
    }

    public String getHomeUrl() {
        return homeUrl;
    }

    public AppVersionBean getIosVersions() {
        return iosVersions;
    }

    public void setAdvertiseImageUrl(String advertiseImageUrl) {
        this.advertiseImageUrl = advertiseImageUrl;
    }

    public void setAdvertiseUrl(String advertiseUrl) {
        this.advertiseUrl = advertiseUrl;
    }

    public String getAdvertiseImageUrl() {
        return advertiseImageUrl;
    }

    public String getAdvertiseUrl() {
        return advertiseUrl;
    }

    public AppVersionBean getAndroidVersions() {
        return androidVersions;
    }
}
