package com.norsalin.lxzz;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.BaseApplication;
import com.norsalin.lxzz.app.utils.RepeatClickUtil;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import server.BackendServer;

/**
 * The app's Application under Robolectric: before the app starts, its base-URL setting (the one
 * ServiceSelectDialog writes) is pointed at the backend stand-in, started once per JVM. Each
 * test is a new device, so the preference caches of the libraries start empty.
 */
public class StandInApplication extends BaseApplication {
    @Override
    public void onCreate() {
        // a new device for each test: no preferences cached from an earlier application
        ReflectionHelpers.<Map<?, ?>>getStaticField(SPUtils.class, "SP_UTILS_MAP").clear();
        ReflectionHelpers.<Map<?, ?>>getStaticField(com.luck.picture.lib.tools.SPUtils.class, "SP_UTILS_MAP").clear();
        // and a new process: the double-click guard's last tap, on the clock that starts again with it
        ReflectionHelpers.setStaticField(RepeatClickUtil.class, "lastClickTime", 0L);
        Utils.init(this);
        SPUtils.getInstance().put("base_url_location_key", BackendServer.shared().baseUrl());
        super.onCreate();
    }
}
