/*
 * Turns each page about its Y axis by position times 90 degrees, pivoting on the edge that touches
 * the centred page.
 */
package com.norsalin.lxzz.mvp.ui.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyTransformation implements ViewPager.PageTransformer{
    //最小透明度
    private float mMinAlpha = 0.6f;
    //y轴最大平移距离
    private float transitionY = 90f;

    /**
     * 以页面边缘为轴绕Y轴旋转页面
     */
    @Override
    public void transformPage(View page, float position) {
        page.setPivotX(position < 0f ? page.getWidth() : 0f );
        page.setPivotY(page.getHeight() * 0.5f);
        // For example, position -0.5 pivots on the right edge with rotation -45, and position 1
        // stands edge-on at 90.
        page.setRotationY(position * 90f);

    }
}
