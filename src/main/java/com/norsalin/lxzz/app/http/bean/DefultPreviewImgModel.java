/*
 * Pairs an image string with a selection flag, plus an optional AdvertisementBean.Advertisers held
 * in aa. The class is Serializable, so Java serialization also has to serialize the aa entry,
 * which is Serializable as well.
 */
package com.norsalin.lxzz.app.http.bean;

import java.io.Serializable;

public class DefultPreviewImgModel implements Serializable {


    private String img;
    private boolean select;
    /**
     * The constructor does not set this field, so it stays null until setAa is called.
     */
    private AdvertisementBean.Advertisers aa;

    public void setAa(AdvertisementBean.Advertisers aa) {
        this.aa = aa;
    }

    public AdvertisementBean.Advertisers getAa() {
        return aa;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public DefultPreviewImgModel(String img, boolean select) {
        this.img = img;
        this.select = select;
    }

    public String getImg() {
        return img;
    }

    public boolean isSelect() {
        return select;
    }
}
