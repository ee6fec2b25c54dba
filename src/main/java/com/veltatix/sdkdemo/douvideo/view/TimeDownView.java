package com.veltatix.sdkdemo.douvideo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Written from its callers (the PiP screen): a countdown shown as a number. startDownTimer(n) shows n, n-1, ... 1,
 * one a second, telling the watcher each number (onTime), the last one (onLastTime) and its end (onLastTimeFinish),
 * after which it shows nothing.
 */
public class TimeDownView extends AppCompatTextView {
    public interface DownTimeWatcher {
        void onTime(int time);

        void onLastTime(int time);

        void onLastTimeFinish(int time);
    }

    private DownTimeWatcher watcher;
    private int current;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            current--;
            show();
        }
    };

    public TimeDownView(Context context) {
        super(context);
    }

    public TimeDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTimeDownListener(DownTimeWatcher watcher) {
        this.watcher = watcher;
    }

    public void startDownTimer(int seconds) {
        removeCallbacks(tick);
        current = seconds;
        show();
    }

    private void show() {
        if (current <= 0) {
            setText("");
            if (watcher != null) {
                watcher.onLastTimeFinish(0);
            }
            return;
        }
        setText(String.valueOf(current));
        if (watcher != null) {
            watcher.onTime(current);
            if (current == 1) {
                watcher.onLastTime(current);
            }
        }
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
