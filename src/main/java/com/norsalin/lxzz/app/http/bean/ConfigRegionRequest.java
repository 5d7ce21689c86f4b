/*
 * Request that extends BaseRequest and carries a type, a code and a status. Three constructors set
 * progressively fewer fields.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class ConfigRegionRequest extends BaseRequest {

    private int                 type;
    private String              code;
    private int                 status;



    public ConfigRegionRequest(int type, String code, int status) {
        this.type = type;
        this.code = code;
        this.status = status;
    }

    /**
     * Leaves code null and status 0.
     */
    public ConfigRegionRequest(int type) {
        this.type = type;
    }

    /**
     * Leaves status at 0, so a caller cannot tell an unset status from an explicit 0.
     */
    public ConfigRegionRequest(int type, String code) {
        this.type = type;
        this.code = code;
    }


}
