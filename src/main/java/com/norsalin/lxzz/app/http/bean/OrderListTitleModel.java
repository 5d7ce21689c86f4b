/*
 * Carries a label and a selection flag for one title entry; the constructor sets both, and setTxt
 * or setSelect change them in place, so one instance can be toggled without being rebuilt.
 */
package com.norsalin.lxzz.app.http.bean;

public class OrderListTitleModel {
    private String txt;
    private boolean isSelect;

    public OrderListTitleModel(String txt, boolean isSelect) {
        this.txt = txt;
        this.isSelect = isSelect;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTxt() {
        return txt;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
