/*
 * Holds one selection flag that starts false and changes only through setSelect.
 */
package com.norsalin.lxzz.app.http.bean;

public class MagazineImgListModel {

    private boolean isSelect;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
