/*
 * Holds a list of advertiser entries, each carrying display data (id, name, image) and selection
 * state: a current selected flag, a separate flag read and written through
 * setNowPrvSelect/isNowPrvSelect, a count and a position. The outer class exposes only a getter
 * for the list. Both classes implement Serializable, so an entry can be passed anywhere Java
 * serialization is used.
 */
package com.norsalin.lxzz.app.http.bean;

import java.io.Serializable;
import java.util.List;

public class AdvertisementBean implements Serializable {

    private List<Advertisers> advertisers;

    public List<Advertisers> getAdvertisers() {
        return advertisers;
    }

    public static class Advertisers implements Serializable{


        /**
         * Neither constructor sets this flag, so it starts false until setNowPrvSelect is called.
         */
        private boolean nowPrvSelect;
        private boolean isSelect;
        private int id;
        private String name;
        private String image;
        private int selectTotal;
        private int nowPosition;

        public void setNowPrvSelect(boolean nowPrvSelect) {
            this.nowPrvSelect = nowPrvSelect;
        }

        public boolean isNowPrvSelect() {
            return nowPrvSelect;
        }

        @Override
        public String toString() {
            return "Advertisers{" +
                    "isSelect=" + isSelect +
                    ", id=" + id +
                    ", name='" + name + '\'' +
                    ", image='" + image + '\'' +
                    ", selectTotal=" + selectTotal +
                    ", nowPosition=" + nowPosition +
                    ", nowPrvSelect=" + nowPrvSelect +
                    '}';
        }

        /**
         * Sets every field except nowPrvSelect.
         */
        public Advertisers(boolean isSelect, int id, String name, String image, int selectTotal, int nowPosition) {
            this.isSelect = isSelect;
            this.id = id;
            this.name = name;
            this.image = image;
            this.selectTotal = selectTotal;
            this.nowPosition = nowPosition;
        }
        /**
         * Leaves name null and selectTotal 0, so toString prints name='null' for entries built
         * this way.
         */
        public Advertisers(boolean isSelect, int id, String image, int nowPosition) {
            this.isSelect = isSelect;
            this.id = id;
            this.image = image;
            this.nowPosition = nowPosition;
        }

        public void setNowPosition(int nowPosition) {
            this.nowPosition = nowPosition;
        }

        public int getNowPosition() {
            return nowPosition;
        }

        public int getSelectTotal() {
            return selectTotal;
        }

        public void setSelectTotal(int selectTotal) {
            this.selectTotal = selectTotal;
            // Clamps negative input to zero, so setSelectTotal(-3) stores 0 and setSelectTotal(5)
            // stores 5. The constructors assign selectTotal directly and skip this clamp.
            if(selectTotal<=0)this.selectTotal =0;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }


}
