// Stand-in for XPopup's PopupAnimator (called members only): used as a return type, no animations run.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
