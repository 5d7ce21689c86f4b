/*
 * Serializable pair of an ad image URL and the URL for a click on it, fixed in the constructor. It
 * declares no serialVersionUID, so Java serialization uses a computed one, which changes when the
 * class changes.
 */
package com.norsalin.lxzz.app.http.bean;

import java.io.Serializable;

public class StartAdvPageModel implements Serializable {
    //广告图
    private String advImgUrl;
    //广告点击跳转
    private String advClikUrl;

    public String getAdvImgUrl() {
        return advImgUrl;
    }

    public String getAdvClikUrl() {
        return advClikUrl;
    }

    public StartAdvPageModel(String advImgUrl, String advClikUrl) {
        this.advImgUrl = advImgUrl;
        this.advClikUrl = advClikUrl;
    }
}
