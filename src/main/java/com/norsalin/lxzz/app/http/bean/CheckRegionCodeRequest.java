/*
 * Request that extends BaseRequest and carries a template id with a longitude and latitude. It has
 * no getters, so the values are only readable through whatever BaseRequest or a serializer does
 * with the fields.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class CheckRegionCodeRequest extends BaseRequest {



    private String templateId;
    /**
     * Boxed Double rather than double, so a null coordinate stays null instead of becoming 0.0.
     */
    private Double lon;
    private Double lat;

    public CheckRegionCodeRequest(String templateId, Double lon, Double lat) {
        this.templateId = templateId;
        this.lon = lon;
        this.lat = lat;
    }
}
