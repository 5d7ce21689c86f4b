package com.norsalin.lxzz.mvp.ui.view;

import android.os.CountDownTimer;

public class CustomDownTimer extends CountDownTimer {
    long millisInFuture;//总时间 ms
    long countDownInterval;//渐变时间 ms
    private OnCallBlackListener mOnCallBlackListener;

    /**
     * @param millisInFuture    毫秒  总时间
     * @param countDownInterval 毫秒
     */
    public CustomDownTimer(long millisInFuture, long countDownInterval, OnCallBlackListener onCallBlackListener) {
        super(millisInFuture, countDownInterval);
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
        mOnCallBlackListener = onCallBlackListener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mOnCallBlackListener != null) {
            mOnCallBlackListener.onTick(millisUntilFinished);
        }

    }

    @Override
    public void onFinish() {
        if (mOnCallBlackListener != null) {
            mOnCallBlackListener.onFinish();
        }
    }

    /**
     * 给外面 倒计时提供接口
     */
    public interface OnCallBlackListener {
        void onTick(long millisUntilFinished);

        /**
         * 倒计时结束
         */
        void onFinish();
    }
}
