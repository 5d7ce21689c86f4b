/*
 * Event carrying one flag, set once in the constructor and only read afterwards.
 */
package com.norsalin.lxzz.app.constant;

/**
 * 退出登录: true 为登录过期, false 为用户主动退出
 */
public class LogOutEventBus {
    private boolean showLoginToast;

    public LogOutEventBus(boolean showLoginToast) {
        this.showLoginToast = showLoginToast;
    }

    public boolean isShowLoginToast() {
        return showLoginToast;
    }
}
