package com.norsalin.lxzz.app.constant;

/**
 * 极光推送消息
 */
public class JpushEventBus {
}
