/*
 * Keeps the server base address in a mutable static that starts as the release address and is
 * replaced from saved preferences by loadBaseUrl.
 */
package com.norsalin.lxzz.app.constant;

import com.blankj.utilcode.util.SPUtils;

public class Api {
    //正式服务器
    public static final String RELEASE_URL = "https://www.magazine-server.example/app/";

    //服务器地址: 服务选择里选的地址, 没有选过就是正式服务器; 每次启动时读取
    public static String BASE_URL = RELEASE_URL;

    public static void loadBaseUrl() {
        // Falls back to RELEASE_URL when the key has never been saved.
        BASE_URL = SPUtils.getInstance().getString("base_url_location_key", RELEASE_URL);
    }
}
