/*
 * Holds a single boxed magazine id with a getter only, so the value reads back as null when none
 * was supplied.
 */
package com.norsalin.lxzz.app.http.bean;

public class MagSaveBean {


    private Long magazineId;

    public Long getMagazineId() {
        return magazineId;
    }


}
