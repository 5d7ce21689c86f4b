/*
 * Caches the most recent AMapLocation in one shared instance and copies its longitude and latitude
 * into plain fields, so callers can read coordinates and the city name without holding the
 * location object.
 */
package com.norsalin.lxzz.app.single;

import com.amap.api.location.AMapLocation;

public class LocationUtil {

    ///单例应用
    private static LocationUtil mLocationUtil = new LocationUtil();
    private LocationUtil() {
    }

    //单例
    public static LocationUtil getInsance() {
        return mLocationUtil;
    }

    private AMapLocation mAMapLocation;
    /**
     * Updated only when a non-null location arrives, so passing null later keeps the previous
     * coordinates; both read 0.0 until the first location is stored.
     */
    private double lat,lon;

    public void setmAMapLocation(AMapLocation mAMapLocation) {
        this.mAMapLocation=mAMapLocation;
        if(mAMapLocation!=null){
            lon=mAMapLocation.getLongitude();
            lat=mAMapLocation.getLatitude();
        }
    }

    public AMapLocation getmAMapLocation() {
        return mAMapLocation;
    }


    /**
     * Falls back to the fixed text "未知" when no location has been stored.
     */
    public String getCitry(){
        if(mAMapLocation!=null){
           return mAMapLocation.getCity();
        }
        return "未知";
    }

    public double getLon() {
        return lon;
    }

    public double getLat() {
        return lat;
    }
}
