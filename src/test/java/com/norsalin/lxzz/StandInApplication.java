package com.norsalin.lxzz;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.BaseApplication;

import server.BackendServer;

/**
 * The app's Application under Robolectric: before the app starts, its base-URL setting (the one
 * ServiceSelectDialog writes) is pointed at the backend stand-in, started once per JVM.
 */
public class StandInApplication extends BaseApplication {
    @Override
    public void onCreate() {
        Utils.init(this);
        SPUtils.getInstance().put("base_url_location_key", BackendServer.shared().baseUrl());
        super.onCreate();
    }
}
