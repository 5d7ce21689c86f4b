/*
 * Request body for creating or updating a magazine. It holds a template id, a magazine id, a name
 * and an ordered page list whose entries reuse MagazineInfoBean.Pages.Element. Four constructors
 * cover different field combinations, and any field not passed in stays null.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

import java.util.List;

public class MagazineInfoCreateRequest extends BaseRequest {

    private Long templateId;
    private Long magazineId;
    private String name;
    private List<MagazinePageList> magazinePageList;

    /**
     * Only templateId is set; magazineId, name and the page list stay null.
     */
    public MagazineInfoCreateRequest(Long templateId) {
        this.templateId = templateId;
    }

    /**
     * name stays null unless setName is called afterwards.
     */
    public MagazineInfoCreateRequest(Long templateId, Long magazineId, List<MagazinePageList> magazinePageList) {
        this.templateId = templateId;
        this.magazineId = magazineId;
        this.magazinePageList = magazinePageList;
    }

    public MagazineInfoCreateRequest(Long templateId, Long magazineId, String name, List<MagazinePageList> magazinePageList) {
        this.templateId = templateId;
        this.magazineId = magazineId;
        this.name = name;
        this.magazinePageList = magazinePageList;
    }


    /**
     * templateId stays null with this constructor, unlike the other three.
     */
    public MagazineInfoCreateRequest(Long magazineId, List<MagazinePageList> magazinePageList) {
        this.magazineId = magazineId;
        this.magazinePageList = magazinePageList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMagazinePageList(List<MagazinePageList> magazinePageList) {
        this.magazinePageList = magazinePageList;
    }

    public String getName() {
        return name;
    }

    public List<MagazinePageList> getMagazinePageList() {
        return magazinePageList;
    }

    /**
     * One page of the request, with ord giving its position; its element entries are inner Element
     * objects, each tied to the Pages instance it was created from.
     */
    public static class MagazinePageList {
        private String backImg;

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setAdvertisementPageId(String advertisementPageId) {
            this.advertisementPageId = advertisementPageId;
        }

        public void setOrd(int ord) {
            this.ord = ord;
        }

        public void setElement(List<MagazineInfoBean.Pages.Element> element) {
            this.element = element;
        }

        private String img;
        private String advertisementPageId;
        private int ord;
        private List<MagazineInfoBean.Pages.Element> element;
        private String name;

        /**
         * name comes first in the parameter list but is assigned last; this class has no getter
         * for it.
         */
        public MagazinePageList(String name, String backImg, String img, String advertisementPageId, int ord, List<MagazineInfoBean.Pages.Element> element) {
            this.backImg = backImg;
            this.img = img;
            this.advertisementPageId = advertisementPageId;
            this.ord = ord;
            this.element = element;
            this.name = name;
        }

        public String getBackImg() {
            return backImg;
        }

        public String getImg() {
            return img;
        }

        public String getAdvertisementPageId() {
            return advertisementPageId;
        }

        public int getOrd() {
            return ord;
        }

        public List<MagazineInfoBean.Pages.Element> getElement() {
            return element;
        }
    }

}
