/*
 * Holds a list of regions, each with a code, a name, a numeric type and a selection flag. Regions
 * implements the picker library's IPickerViewData, so a picker built from these entries shows each
 * region's name. Only the selection flag has a setter; the other fields are read-only here.
 */
package com.norsalin.lxzz.app.http.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ConfigRegionBean {
    /**
     * Package-private, with a getter but no setter.
     */
    List<Regions> regions;

    public List<Regions> getRegions() {
        return regions;
    }

    public static class Regions implements IPickerViewData {
        @Override
        public String toString() {
            // Leaves out isSelect, so two regions that differ only in selection print the same.
            return "Regions{" +
                    "code='" + code + '\'' +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    '}';
        }

        private String code;
        private String name;
        private int type;

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect() {
            return isSelect;
        }

        private boolean isSelect;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        @Override
        public String getPickerViewText() {
            // Returns name, so a region with a null name shows no usable text in the picker.
            return name;
        }
    }


}
