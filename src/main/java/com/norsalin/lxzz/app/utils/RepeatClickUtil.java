/*
 * Debounces clicks with one static timestamp shared by every caller, so an accepted click blocks
 * all callers for 500 ms.
 */
package com.norsalin.lxzz.app.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class RepeatClickUtil {
    private static final int MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;

    /**
     * @return true 表示距上次点击太近, 本次点击忽略
     */
    public static boolean isFastDoubleClick() {
        long time = SystemClock.elapsedRealtime();
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        // Only accepted clicks move the timestamp. Clicks at 1000, 1300 and 1600 ms return false,
        // true, false, because 1300 is 300 ms after 1000, and 1600 is 600 ms after it.
        lastClickTime = time;
        return false;
    }
}
