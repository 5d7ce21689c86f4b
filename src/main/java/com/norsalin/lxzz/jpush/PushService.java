/*
 * Extends JCommonService without overriding anything, so the push SDK's background service runs
 * under this app's own class.
 */
package com.norsalin.lxzz.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
    //极光消息后台服务
}
