/*
 * Paging request whose fields Gson turns into the request JSON through BaseRequest.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

/**
 * 我的杂志分页查询, name 为搜索关键字
 */
public class MagazineListRequest extends BaseRequest {

    private String name;
    private int pageNum;
    private int pageSize;

    public MagazineListRequest(String name, int pageNum, int pageSize) {
        this.name = name;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Leaves name null. Since Gson skips nulls by default, no name key is sent at all, which is
     * not the same as sending an empty keyword.
     */
    public MagazineListRequest(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
