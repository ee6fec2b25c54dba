package com.veltatix.sdkdemo.douvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Written from its callers (the PiP and capture screens' countdown sheets): a bar from 0 to the longest recording on which the
 * recorded part is shaded and a handle marks where the next recording stops. Dragging the handle (never before the
 * recorded part) reports the length left to record, in microseconds, to the listener.
 */
public class CountDownDurationAdjustView extends View {
    public interface OnCaptureDurationChangeListener {
        void onCaptureDurationChanged(long newDuration, boolean showText);
    }

    private final Paint trackPaint = new Paint();
    private final Paint recordedPaint = new Paint();
    private final Paint handlePaint = new Paint();
    private OnCaptureDurationChangeListener listener;
    private long maxCaptureDuration;
    private long curCaptureDuration;
    private long newCaptureDuration;

    public CountDownDurationAdjustView(Context context) {
        this(context, null);
    }

    public CountDownDurationAdjustView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0x66FFFFFF);
        recordedPaint.setColor(0xFFFACE15);
        handlePaint.setColor(0xFFFFFFFF);
    }

    public void setNewDurationChangeListener(OnCaptureDurationChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxCaptureDuration(int maxCaptureDuration) {
        this.maxCaptureDuration = maxCaptureDuration;
    }

    public void setCurCaptureDuaration(long curCaptureDuration) {
        this.curCaptureDuration = curCaptureDuration;
    }

    /** The length the next recording may take (microseconds), shown as the handle's place after the recorded part. */
    public void setNewCaptureDuration(long newCaptureDuration) {
        this.newCaptureDuration = Math.max(0, newCaptureDuration);
        invalidate();
    }

    public long getNewCaptureDuration() {
        return newCaptureDuration;
    }

    /** Puts the handle back at the end of the bar (all that is left may be recorded); the capture screen then sets the length. */
    public void resetHandleViewPos() {
        newCaptureDuration = Math.max(0, maxCaptureDuration - curCaptureDuration);
        invalidate();
    }

    /** Keeps the values within the bar after they changed, and redraws. */
    public void refreshDuration() {
        if (curCaptureDuration > maxCaptureDuration) {
            curCaptureDuration = maxCaptureDuration;
        }
        if (curCaptureDuration + newCaptureDuration > maxCaptureDuration) {
            newCaptureDuration = maxCaptureDuration - curCaptureDuration;
        }
        invalidate();
    }

    private float xOf(long duration) {
        return maxCaptureDuration <= 0 ? 0 : getWidth() * (duration / (float) maxCaptureDuration);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getHeight() / 3f;
        float bottom = getHeight() * 2 / 3f;
        canvas.drawRect(0, top, getWidth(), bottom, trackPaint);
        canvas.drawRect(0, top, xOf(curCaptureDuration), bottom, recordedPaint);
        float handle = xOf(curCaptureDuration + newCaptureDuration);
        canvas.drawRect(Math.max(0, handle - 4), 0, handle + 4, getHeight(), handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (maxCaptureDuration <= 0 || getWidth() == 0) {
            return false;
        }
        long at = (long) (maxCaptureDuration * Math.max(0f, Math.min(1f, event.getX() / getWidth())));
        newCaptureDuration = Math.max(0, at - curCaptureDuration);
        invalidate();
        if (listener != null) {
            listener.onCaptureDurationChanged(newCaptureDuration, event.getAction() != MotionEvent.ACTION_UP);
        }
        return true;
    }
}
