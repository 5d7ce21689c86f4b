/*
 * Paging request carrying a message type, page number and page size. All three are set only by the
 * constructor, and the class has no getters.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class MessagePageRequest extends BaseRequest {

    private int type;
    private int pageNum;
    private int pageSize;

    public MessagePageRequest(int type, int pageNum, int pageSize) {
        this.type = type;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
