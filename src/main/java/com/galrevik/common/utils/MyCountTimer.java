package com.galrevik.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountTimer extends CountDownTimer {

    /**
     * 60000 ms is 60 seconds.
     */
    public static final int TIME_COUNT = 60000;
    private TextView btn;//计时显示的文本控件
    private String endStr;//结束显示的文本
    private Context context;
    /**
     * True from the first tick until onFinish(); callers can check it to avoid restarting a
     * running countdown.
     */
    private boolean isTink = false;

    /**
     * 构造函数
     * <p>
     * millisInFuture    The number of millis in the future from the call     to {@link #start()} until the countdown is done and {@link     #onFinish()} is called.
     * countDownInterval The interval along the way to receive
     * {@link #onTick(long)} callbacks.
     */
    public MyCountTimer(Context context, long millisInFuture, long countDownInterval, TextView btn, String endStr) {
        super(millisInFuture, countDownInterval);
        this.context = context;
        this.btn = btn;
        this.endStr = endStr;
    }

    public boolean isTink() {
        return isTink;
    }

    @Override
    public void onFinish() {
        btn.setText(endStr);
        btn.setEnabled(true);
        this.isTink = false;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The control stays disabled during the countdown and is re-enabled only in onFinish().
        btn.setEnabled(false);
        // Integer division truncates, e.g. 59999 ms shows "59s".
        String time = millisUntilFinished / 1000 + "s";
        btn.setText(time);
        this.isTink = true;
    }
}
