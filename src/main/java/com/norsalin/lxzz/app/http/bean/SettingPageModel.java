/*
 * Holds one text label, set in the constructor and returned by getTxt.
 */
package com.norsalin.lxzz.app.http.bean;

public class SettingPageModel {
    private String txt;

    public SettingPageModel(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }
}
