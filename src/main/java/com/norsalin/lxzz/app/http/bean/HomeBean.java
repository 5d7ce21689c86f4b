/*
 * Holds a paged result: a total count and a list of groups, each with Chinese and English names, a
 * distance string and a list of templates. Each template has names, an id, an image, a magazine id
 * and a version. All fields are read through getters, and the only setter is setCnName on
 * templates.
 */
package com.norsalin.lxzz.app.http.bean;

import java.util.List;

public class HomeBean {


    /**
     * Can be larger than list.size(), since the list can hold just one page of results.
     */
    private int total;
    private List<ListData> list;

    public int getTotal() {
        return total;
    }

    public List<ListData> getList() {
        return list;
    }

    public static class ListData {
        private String cnName;
        private String enName;
        /**
         * Kept as a string, so no unit or numeric form is applied here.
         */
        private String distance;
        private List<DataData> templates;

        public String getCnName() {
            return cnName;
        }

        public String getEnName() {
            return enName;
        }

        public String getDistance() {
            return distance;
        }

        public List<DataData> getTemplates() {
            return templates;
        }

        /**
         * Non-static inner class of ListData, so creating one directly needs an enclosing ListData
         * instance.
         */
        public class DataData {
            private String cnName;
            private String enName;
            /**
             * Boxed Long, as is magazineId, so missing values read back as null rather than 0.
             */
            private Long id;
            private String image;
            private Long magazineId;

            public String getVersion() {
                return version;
            }

            private String version;

            public void setCnName(String cnName) {
                this.cnName = cnName;
            }

            public Long getMagazineId() {
                return magazineId;
            }

            public String getCnName() {
                return cnName;
            }

            public String getEnName() {
                return enName;
            }


            public Long getId() {
                return id;
            }

            public String getImage() {
                return image;
            }


        }


    }


}
