package com.norsalin.lxzz.app.constant;

/**
 * 用户资料已修改
 */
public class UserInfoUpDaEventBus {
}
