/*
 * Sets up the app inside the framework at startup. applyOptions loads the server address and then
 * configures networking on the framework's builder. injectAppLifecycle adds a callback that
 * initializes the utility library on every launch and runs the rest of the setup only when a saved
 * flag is set.
 */
package com.norsalin.lxzz.app;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.luck.picture.lib.tools.SPUtils;
import com.norsalin.lxzz.app.constant.Api;
import com.norsalin.lxzz.app.http.HttpManager;

import java.util.List;

/**
 * 框架配置, 在 AndroidManifest 的 meta-data 中声明
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Reads the saved server address into Api.BASE_URL first, so the value is already in place
        // when HttpManager is created with the builder below.
        Api.loadBaseUrl();
        new HttpManager(context, builder);
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(application -> {
            // Runs on every launch and before the flag check, so the utility library is ready
            // whether or not the other setup runs.
            Utils.init(application);
            // 已同意用户协议, 再次启动时初始化
            if (SPUtils.getInstance().getBoolean("is_fist_login_key")) {
                // Passes false, so push debug mode stays off on these later launches.
                InitAppConfig.getInitAppConfig(application).initLogic(false);
            }
        });
    }
}
