// Stand-in for AllenVersionChecker's OnCancelListener (called members only).
package com.allenliu.versionchecklib.callback;

public interface OnCancelListener {
    void onCancel();
}
