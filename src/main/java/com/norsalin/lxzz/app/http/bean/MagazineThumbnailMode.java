/*
 * Pairs an Android RelativeLayout canvas with thumbnail data: a name, a selection flag, a
 * background image, an advertisement page id and an advertisement width and height. Because it
 * holds a reference to a live view, the layout stays reachable for as long as the instance does.
 */
package com.norsalin.lxzz.app.http.bean;

import android.widget.RelativeLayout;

public class MagazineThumbnailMode {


    public void setAdvWidght(int advWidght) {
        this.advWidght = advWidght;
    }

    public void setAdvHeight(int advHeight) {
        this.advHeight = advHeight;
    }

    public int getAdvWidght() {
        return advWidght;
    }

    public int getAdvHeight() {
        return advHeight;
    }

    /**
     * Both sizes are ints that read 0 until their setters are called; no constructor assigns them.
     */
    private int advWidght;
    private int advHeight;

    public void setBacIMg(String bacIMg) {
        this.bacIMg = bacIMg;
    }

    public String getBacIMg() {
        return bacIMg;
    }

    private String bacIMg;

    public void setAdvertisementPageId(String advertisementPageId) {
        this.advertisementPageId = advertisementPageId;
    }

    public String getAdvertisementPageId() {
        return advertisementPageId;
    }

    private String advertisementPageId;

    /**
     * Leaves every field at its default: null references, false for isSelect, 0 for the sizes.
     */
    public MagazineThumbnailMode() {

    }

    private RelativeLayout magazineCanvas;
    private boolean isSelect;

    private String name;

    public void setMagazineCanvas(RelativeLayout magazineCanvas) {
        this.magazineCanvas = magazineCanvas;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MagazineThumbnailMode(RelativeLayout magazineCanvas, boolean isSelect,String name) {
        this.magazineCanvas = magazineCanvas;
        this.isSelect = isSelect;
        this.name = name;
    }



    /**
     * isSelect is not a parameter here, so it stays false.
     */
    public MagazineThumbnailMode(RelativeLayout magazineCanvas,String name) {
        this.magazineCanvas = magazineCanvas;
        this.name = name;
    }

    public RelativeLayout getMagazineCanvas() {
        return magazineCanvas;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getName() {
        return name;
    }
}
