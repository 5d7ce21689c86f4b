/*
 * Request that extends BaseRequest for a paged query. It carries a page number and size, with
 * optional longitude, latitude and a scenic region name. Its four constructors set different
 * subsets of these fields, and any field a constructor skips keeps its default.
 */
package com.norsalin.lxzz.app.http.bean;

import com.norsalin.lxzz.app.base.BaseRequest;

public class HomeRequest extends BaseRequest {



    /**
     * Primitive doubles, so constructors that omit coordinates leave them at 0.0 and not null.
     */
    private double lon;
    private double lat;
    private String scenicRegionName;
    private int pageNum;
    private int pageSize;

    public HomeRequest(double lon, double lat, int pageNum, int pageSize) {
        this.lon = lon;
        this.lat = lat;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    public HomeRequest(double lon, double lat, String scenicRegionName, int pageNum, int pageSize) {
        this.lon = lon;
        this.lat = lat;
        this.scenicRegionName = scenicRegionName;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    /**
     * Leaves lon and lat at 0.0, which is a real coordinate and not a missing value.
     */
    public HomeRequest(String scenicRegionName, int pageNum, int pageSize) {
        this.scenicRegionName = scenicRegionName;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }


    /**
     * Leaves lon and lat at 0.0 and scenicRegionName null.
     */
    public HomeRequest(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
