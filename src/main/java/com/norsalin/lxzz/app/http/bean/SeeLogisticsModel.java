/*
 * Immutable row made of a title, an info text and an int state code, fixed by the constructor and
 * read through getters.
 */
package com.norsalin.lxzz.app.http.bean;

public class SeeLogisticsModel {
    private String title;
    private String info;
    /**
     * An int here, while SeelogisticsBean keeps its top-level stateCode as a String.
     */
    private int stateCode;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public int getStateCode() {
        return stateCode;
    }

    public SeeLogisticsModel(String title, String info, int stateCode) {
        this.title = title;
        this.info = info;
        this.stateCode = stateCode;
    }
}
