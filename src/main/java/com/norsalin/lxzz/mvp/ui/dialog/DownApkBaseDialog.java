/*
 * A plain dialog that inflates the given layout with the given theme as soon as it is constructed
 * and cannot be closed by touching outside it.
 */
package com.norsalin.lxzz.mvp.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * <pre>
 *     desc   : 下载dialog
 * </pre>
 */

public class DownApkBaseDialog extends Dialog {
    private int res;

    public DownApkBaseDialog(Context context, int theme, int res) {
        super(context, theme);
        setContentView(res);
        this.res = res;
        //可用返回键取消
        setCanceledOnTouchOutside(false);
    }
}
