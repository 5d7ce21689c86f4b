/*
 * Request whose only own field, type, is fixed at 0.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class RequestConfig extends BaseRequest {

    /**
     * type : 0
     */

    private int type = 0;

}
