// Stand-in for XPopup's PopupInfo (called members only): the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
}
