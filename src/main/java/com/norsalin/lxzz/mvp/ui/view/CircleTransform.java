/*
 * Picasso transformation that crops a bitmap to its centered square, rotates it, and paints it as
 * an anti-aliased circle on a new ARGB_8888 bitmap. key() includes the rotation, so Picasso caches
 * each angle separately.
 */
package com.norsalin.lxzz.mvp.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso 圆形裁剪, 并按 rotate 旋转
 */
public class CircleTransform implements Transformation {
    private int rotate;

    public CircleTransform(Context context, int rotate) {
        this.rotate = rotate;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // The crop offsets center the square. For example, a 400x300 source gives size 300, an x
        // offset of (400-300)/2 = 50 and a y offset of 0.
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size, matrix, true);
        Bitmap result = Bitmap.createBitmap(squared.getWidth(), squared.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = result.getWidth() / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);
        // createBitmap can return the source itself when there is no crop and no rotation, so
        // squared is recycled only when it is a separate bitmap. Picasso expects source to be
        // recycled when a new bitmap is returned.
        if (squared != source) {
            squared.recycle();
        }
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circle" + rotate;
    }
}
