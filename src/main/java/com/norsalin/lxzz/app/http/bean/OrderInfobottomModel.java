/*
 * Label text paired with a content string; there are no setters, so both values come only from the
 * constructor.
 */
package com.norsalin.lxzz.app.http.bean;

public class OrderInfobottomModel {
    private  String txt;

    public String getTxt() {
        return txt;
    }

    public String getContent() {
        return content;
    }

    private  String content;

    public OrderInfobottomModel(String txt, String content) {
        this.txt = txt;
        this.content = content;
    }
}
