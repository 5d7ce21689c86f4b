/*
 * Request that extends BaseRequest and carries a magazine id and a number. Both are set once by
 * the constructor and are read through getters only.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class CommitOrderRequest extends BaseRequest {
    /**
     * Boxed Long, so a null id can be passed in and returned unchanged.
     */
    private Long    magazineId;
    private int     number;

    public CommitOrderRequest(Long magazineId, int number) {
        this.magazineId = magazineId;
        this.number = number;
    }

    public Long getMagazineId() {
        return magazineId;
    }

    public int getNumber() {
        return number;
    }
}
