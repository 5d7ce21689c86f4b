/*
 * Wraps a list of magazine summaries, each with an image, magazine and template ids, a name and a
 * status, all read through getters only.
 */
package com.norsalin.lxzz.app.http.bean;

import java.util.List;

public class MagazineListBean {
    private List<MagazineList> magazineList;

    public List<MagazineList> getMagazineList() {
        return magazineList;
    }

    /**
     * A non-static inner class, so each MagazineList needs an enclosing MagazineListBean instance
     * to be created.
     */
    public class MagazineList {

        private String image;
        private Long magazineId;
        private String name;
        private int status;

        public int getStatus() {
            return status;
        }

        public Long getTemplateId() {

            return templateId;
        }

        private Long templateId;

        public Long getMagazineId() {
            return magazineId;
        }

        public String getName() {

            return name;
        }


        public String getImage() {
            return image;
        }

    }
}
