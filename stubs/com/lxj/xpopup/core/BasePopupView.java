// Stand-in for XPopup's BasePopupView (called members only): a full-screen overlay added to the activity's content view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.animator.PopupAnimator;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    int gravity = Gravity.CENTER;
    private boolean created;
    // Back through Activity.onBackPressed() (activities that do not override it); a back key goes through dispatchKeyEvent.
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public BasePopupView show() {
        if (getParent() != null) return this;
        Activity activity = (Activity) getContext();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this);
            onCreate();
            LayoutParams lp = (LayoutParams) getChildAt(0).getLayoutParams();
            lp.gravity = gravity;
            if (gravity == Gravity.BOTTOM) lp.width = LayoutParams.MATCH_PARENT;
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        // Called at once, since nothing animates, whereas XPopup calls onShow and onDismiss only
        // after the show or dismiss animation ends.
        onShow();
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        backCallback.remove();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event);
        if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View c = getChildAt(0);
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside && c != null
                && (event.getX() < c.getLeft() || event.getX() > c.getRight()
                || event.getY() < c.getTop() || event.getY() > c.getBottom())) {
            dismiss();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View c = getChildAt(0);
        int mw = getMaxWidth(), mh = getMaxHeight();
        if (c == null || (mw <= 0 || c.getMeasuredWidth() <= mw) && (mh <= 0 || c.getMeasuredHeight() <= mh)) return;
        int w = mw > 0 ? Math.min(mw, c.getMeasuredWidth()) : c.getMeasuredWidth();
        int h = mh > 0 ? Math.min(mh, c.getMeasuredHeight()) : getMeasuredHeight();
        c.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.AT_MOST));
    }

    protected void onCreate() {
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /**
     * Never called, so no animation runs; XPopup plays the returned animator, or a default one for
     * the popup type when this is null.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /**
     * Never called, like getPopupHeight, so overriding either changes nothing here, whereas XPopup
     * uses a non-zero value as the content's size.
     */
    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }
}
