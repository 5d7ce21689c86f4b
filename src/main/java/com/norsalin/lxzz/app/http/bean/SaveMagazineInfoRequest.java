/*
 * Request to save a magazine, made of its int id, a name and a list of pages. Each
 * MagazinePageList holds a type, a background image url, an ad page id, a sort index and its
 * elements, which reuse MagazineInfoBean.Pages.Element. All values are set in the constructors and
 * have no accessors.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

import java.util.List;

public class SaveMagazineInfoRequest extends BaseRequest {

    private int magazineId;
    private List<MagazinePageList> magazinePageList;
    private String name;

    public SaveMagazineInfoRequest(int magazineId, String name, List<MagazinePageList> magazinePageList) {
        this.magazineId = magazineId;
        this.name = name;
        this.magazinePageList = magazinePageList;
    }

    /**
     * Inner, not static, so each page needs an enclosing SaveMagazineInfoRequest instance and is
     * built as outer.new MagazinePageList(...).
     */
    public class MagazinePageList {
        private int type;
        /**
         * 页图url
         */
        private String backImg;
        /**
         * 模板广告id
         */
        private String advertisementPageId;
        /**
         * 排序
         */
        private int ord;
        /**
         * 元素集合
         */
        private List<MagazineInfoBean.Pages.Element> element;

        public MagazinePageList(int type, String backImg, String advertisementPageId, int ord, List<MagazineInfoBean.Pages.Element> element) {
            this.type = type;
            this.backImg = backImg;
            this.advertisementPageId = advertisementPageId;
            this.ord = ord;
            this.element = element;
        }
    }
}
