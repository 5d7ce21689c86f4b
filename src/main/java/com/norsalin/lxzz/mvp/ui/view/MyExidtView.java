/*
 * An edit text that shows a clear icon at its right end while it holds text, and empties itself
 * when that icon's area is tapped. It installs itself as its own focus listener and text watcher,
 * then passes each event on to the optional listeners set through the setm… setters. Calling
 * setOnFocusChangeListener from outside would replace the single focus listener and stop the icon
 * from reacting to focus. mRightDrawable being non-null marks the icon as shown, and onTouchEvent
 * relies on that before it hit-tests.
 */
package com.norsalin.lxzz.mvp.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.norsalin.lxzz.R;
import com.norsalin.lxzz.app.utils.VerificationUtil;

public class MyExidtView extends TextInputEditText implements View.OnFocusChangeListener, TextWatcher {
    /**
     * 监听焦点改变的监听器
     */

    private MyExidtViewFocusChangeListenerListener mMyExidtViewFocusChangeListenerListener;
    private MyExidtViewAddTextChangedListener mMyExidtViewAddTextChangedListener;
    /**
     * Master switch for the icon; when false, neither focus nor text changes touch the compound
     * drawables.
     */
    private boolean mIsDeleteIcon = true;
    /**
     * Non-null only while the icon is on screen; setRightDrawable keeps it in step with the
     * compound drawables.
     */
    Drawable mRightDrawable;
    private Context mContext;

    public interface MyExidtViewFocusChangeListenerListener {
        public void onFocusChange(View v, boolean hasFocus);
    }

    public interface MyExidtViewAddTextChangedListener {
        public void beforeTextChanged(CharSequence s, int start, int count, int after);

        public void onTextChanged(CharSequence s, int start, int before, int count);


        public void afterTextChanged(Editable s);
    }


    public void setmMyExidtViewAddTextChangedListener(MyExidtViewAddTextChangedListener MyExidtViewAddTextChangedListener) {
        this.mMyExidtViewAddTextChangedListener = MyExidtViewAddTextChangedListener;
    }


    public void setmMyExidtViewFocusChangeListenerListener(MyExidtViewFocusChangeListenerListener MyExidtViewFocusChangeListenerListener) {
        this.mMyExidtViewFocusChangeListenerListener = MyExidtViewFocusChangeListenerListener;
    }

    public MyExidtView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MyExidtView(Context context, AttributeSet attrs) {
        // The editTextStyle theme attribute is used as the default style, so the field keeps
        // normal edit text styling.
        super(context, attrs, R.attr.editTextStyle);
        mContext = context;
        init();
    }

    private void init() {
        //设置焦点改变的监听
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setIsDeleteIcon(boolean deleteIcon) {
        mIsDeleteIcon = deleteIcon;
        // Enabling shows the icon at once if there is text, whether or not the field has focus;
        // disabling removes it.
        setRightDrawable(mIsDeleteIcon);
    }

    @Override

    public void onFocusChange(View v, boolean hasFocus) {
        // 设置右侧删除按钮的样式, 需要判断两点：是否开启了设置 和 内容的长度是否大于0
        if (mIsDeleteIcon) {
            // Losing focus always hides the icon; gaining focus shows it only if setRightDrawable
            // finds text.
            setRightDrawable(hasFocus);
        }
        // The outside listener hears every focus change, whether or not the icon is enabled.
        if (mMyExidtViewFocusChangeListenerListener != null) {
            mMyExidtViewFocusChangeListenerListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 需要触发删除图标事件的重写onTouchEvent
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mRightDrawable != null) {
            // The hit zone lies between the drawable's left edge and the right padding; for
            // example, with width 600, compound padding 80 and padding 20, an up event at x
            // between 520 and 580 clears the field.
            if (getWidth() - getCompoundPaddingRight() < event.getX() &&
                    getWidth() - getPaddingRight() > event.getX()) {
                setText("");
                // The event is consumed so the base class does not also move the cursor for this
                // tap.
                return true;
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置右侧删除图标的样式
     */
    private void setRightDrawable(boolean isVisible) {
        String content = getText().toString();
        // The text is checked here as well, so setRightDrawable(true) on an empty field still
        // hides the icon.
        if (isVisible && VerificationUtil.checkStringIsNotEmpty(content)) {
            mRightDrawable = mContext.getDrawable(R.drawable.shurukuangdeshanchu);
            setCompoundDrawablesWithIntrinsicBounds(null, null, mRightDrawable, null);
        } else {
            mRightDrawable = null;
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mMyExidtViewAddTextChangedListener != null) {
            mMyExidtViewAddTextChangedListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Focus is not checked here, so text set while the field is unfocused also brings up the
        // icon.
        if (mIsDeleteIcon) {
            if (VerificationUtil.checkStringIsNotEmpty(getText().toString())) {
                setRightDrawable(true);
            } else {
                setRightDrawable(false);
            }
        }
        if (mMyExidtViewAddTextChangedListener != null) {
            mMyExidtViewAddTextChangedListener.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mMyExidtViewAddTextChangedListener != null) {
            mMyExidtViewAddTextChangedListener.afterTextChanged(s);
        }
    }
}
