// Stand-in for AllenVersionChecker's ForceUpdateListener (called members only).
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
