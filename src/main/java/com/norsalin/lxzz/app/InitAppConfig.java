/*
 * Starts the file downloader and the push service, keeping only the application context so that an
 * activity passed in is not held.
 */
package com.norsalin.lxzz.app;

import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;

import cn.jpush.android.api.JPushInterface;

/**
 * 同意用户协议后的初始化 (下载、极光推送); 以后每次启动由 GlobalConfiguration 再执行
 */
public class InitAppConfig {
    private Context mContext;

    private InitAppConfig(Context context) {
        mContext = context.getApplicationContext();
    }

    public static InitAppConfig getInitAppConfig(Context context) {
        // Builds a new instance on every call and caches nothing, so initLogic may run more than
        // once across callers.
        return new InitAppConfig(context);
    }

    /**
     * @param isDebug 极光推送调试模式
     */
    public void initLogic(boolean isDebug) {
        FileDownloader.setup(mContext);
        JPushInterface.setDebugMode(isDebug);
        JPushInterface.init(mContext);
    }
}
