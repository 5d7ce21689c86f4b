/*
 * Keeps one location client in a static field so it can be stopped later from anywhere. register
 * overwrites the held client without stopping it; unregister stops, destroys and clears it, and
 * does nothing when none is held.
 */
package com.norsalin.lxzz.app.utils;

import com.amap.api.location.AMapLocationClient;

/**
 * 持有已启动的定位, 退出时停止定位
 */
public class LocationUtils {
    private static AMapLocationClient mLocationClient;

    public static void register(AMapLocationClient locationClient) {
        mLocationClient = locationClient;
    }

    public static void unregister() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
