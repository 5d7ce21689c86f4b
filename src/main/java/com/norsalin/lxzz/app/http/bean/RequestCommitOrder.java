/*
 * Request for committing an order, holding a magazine id, an address id and a quantity that are
 * all set once in the constructor.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

/**
 * 杂志id 和地址id
 */
public class RequestCommitOrder extends BaseRequest {

    private String magazineId;
    /**
     * Long, so null can be passed; num is a primitive int.
     */
    private Long addrId;
    private int num;

    public RequestCommitOrder(String magazineId, Long addrId, int num) {
        this.magazineId = magazineId;
        this.addrId = addrId;
        this.num = num;
    }

}
