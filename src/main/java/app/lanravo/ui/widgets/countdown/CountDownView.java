/*
 * Formats milliseconds as hours, minutes and seconds in its own text, and counts down with a
 * CountDownTimer over the stored start duration. setStartDuration stores the length and shows it
 * at once. start cancels any previous timer before making a new one, and detaching from the window
 * cancels the running timer, so the listener is not called after the view leaves the screen.
 */
package app.lanravo.ui.widgets.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows the time left as HH:MM:SS, ticking each second from the start duration down to zero, and then tells its
 * listener.
 */
public class CountDownView extends AppCompatTextView {

    public interface Listener {
        void onCountDownEnd(CountDownView view);
    }

    private long startDuration;
    private CountDownTimer timer;
    private Listener listener;

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartDuration(long millis) {
        startDuration = millis;
        show(millis);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        // Ticks every 1000 ms from the stored duration; whatever the last tick showed, onFinish
        // sets 00:00:00 before telling the listener.
        timer = new CountDownTimer(startDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                show(0);
                if (listener != null) {
                    listener.onCountDownEnd(CountDownView.this);
                }
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void show(long millis) {
        // Whole seconds, rounded down: 3 725 400 ms is 3725 s and shows as 01:02:05 (3725/3600 =
        // 1, 3725/60 % 60 = 2, 3725 % 60 = 5). Hours do not wrap, so 100 hours shows 100:00:00.
        long seconds = millis / 1000;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }
}
