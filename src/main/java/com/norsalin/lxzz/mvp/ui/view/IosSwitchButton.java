/*
 * Custom view drawn as a pill-shaped track with a white knob, toggled by any tap through its own
 * click listener. setOn stores the state and redraws the view.
 */
package com.norsalin.lxzz.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norsalin.lxzz.R;

/**
 * iOS 风格开关, 点击切换
 */
public class IosSwitchButton extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private boolean isOn;

    public IosSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Because this listener is set in the constructor, a later setOnClickListener call by
        // other code replaces the toggle.
        setOnClickListener(v -> setOn(!isOn));
    }

    public void setOn(boolean on) {
        isOn = on;
        invalidate();
    }

    public boolean isOn() {
        return isOn;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        mRect.set(0, 0, getWidth(), h);
        mPaint.setColor(isOn ? ContextCompat.getColor(getContext(), R.color.main_color) : Color.LTGRAY);
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob's radius is h/2 - 3, which leaves a 3-pixel rim. For h = 60 its center sits at
        // x = 30 when off and at width - 30 when on.
        canvas.drawCircle(isOn ? getWidth() - h / 2 : h / 2, h / 2, h / 2 - 3, mPaint);
    }
}
