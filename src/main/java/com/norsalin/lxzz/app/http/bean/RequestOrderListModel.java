/*
 * Paged order-list query. Its three constructors always set pageNum and pageSize, plus a status, a
 * name, or both; whichever of status or name is not given stays null.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class RequestOrderListModel extends BaseRequest {

    private String name;
    private Integer status;
    private int pageNum;
    private int pageSize;

    public RequestOrderListModel(Integer status, String name, int pageNum, int pageSize) {
        this.status = status;
        this.name = name;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * For example, new RequestOrderListModel(2, 1, 10) sets status 2, pageNum 1 and pageSize 10,
     * leaving name null. A literal null as the first argument does not compile, since this and the
     * String overload both match.
     */
    public RequestOrderListModel(Integer status, int pageNum, int pageSize) {
        this.status = status;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public RequestOrderListModel(String name, int pageNum, int pageSize) {
        this.name = name;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
