// Stand-in for MVPArms' LogUtils: debug logging.
package com.jess.arms.utils;

import android.text.TextUtils;
import android.util.Log;

public final class LogUtils {
    public static void debugInfo(String tag, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }
}
