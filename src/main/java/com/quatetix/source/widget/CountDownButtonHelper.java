/*
 * Ties a CountDownTimer to a TextView. start disables the view and starts the timer, each tick
 * rewrites the text with the seconds left, and finishing re-enables the view, restores the base
 * text and calls the optional listener. The listener field is only read when the timer finishes,
 * so it may be set before or after start.
 */
package com.quatetix.source.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：计时期间按钮不可点并显示剩余秒数，结束后恢复并回调。
 */
public class CountDownButtonHelper {

    private final TextView button;
    private final CountDownTimer countDownTimer;
    private OnFinishListener listener;

    /**
     * @param defaultString 计时中显示在秒数前的文字，结束后恢复为它
     * @param max           总秒数
     * @param interval      刷新间隔秒数
     */
    public CountDownButtonHelper(final TextView button, final String defaultString, int max, int interval) {
        this.button = button;
        // Seconds become milliseconds as long values, so large counts cannot overflow int.
        countDownTimer = new CountDownTimer(max * 1000L, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up, so a 120 s count starts at 120 and ends at 1.
                button.setText(defaultString + "(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(defaultString);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public void start() {
        button.setEnabled(false);
        countDownTimer.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
