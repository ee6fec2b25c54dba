/*
 * Time and x map linearly through width(): x = time × width / duration, so setCutViewParams must
 * run before drawing or touches give meaningful positions, and calling it again puts the out point
 * back at the full duration. A touch-down picks one drag mode, held in dragging until release;
 * moves change the in or out point (or both), and release reports the final pair.
 */
package com.veltatix.sdkdemo.edit.music;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The music trim bar of the music sheet: the track's span (its width in pixels stands for its length in
 * microseconds) with in and out handles and a play indicator. Written from its callers (the binding and the music
 * player sheet): dragging a handle moves the in or out point, never closer than the minimum length; the listener
 * hears each move and the release. Judgement: setCutViewParams' flag lets the whole span be dragged (the listener's
 * onCenterTouched), its last value is the in point.
 */
public class CutMusicView extends android.widget.RelativeLayout {

    /** Told the in and out points (microseconds) as the user drags. */
    public interface OnSeekBarChanged {
        void onLeftValueChange(long inTime);

        void onRightValueChange(long outTime);

        void onUpTouched(boolean fromLeft, long inTime, long outTime);

        void onCenterTouched(long inTime, long outTime);
    }

    /**
     * Drag modes picked at touch-down and cleared on release or cancel.
     */
    private static final int NONE = 0, LEFT = 1, RIGHT = 2, CENTER = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekBarChanged listener;
    /**
     * Zero (the default) makes width() fall back to the laid-out width.
     */
    private int totalWidth;
    private boolean centerDraggable;
    private long duration;
    private long minDuration;
    private long inPoint;
    private long outPoint;
    private long indicator;
    private boolean rightHandleVisible;
    private int dragging = NONE;
    /**
     * Read only by the centre drag, which moves by the change in x since the last move.
     */
    private float lastX;

    public CutMusicView(Context context) {
        super(context);
        // A RelativeLayout is a ViewGroup and skips onDraw unless this flag is cleared, so without
        // it the bar would not paint.
        setWillNotDraw(false);
    }

    public CutMusicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setOnSeekBarChangedListener(OnSeekBarChanged listener) {
        this.listener = listener;
    }

    public void setCutViewParams(int totalWidth, boolean centerDraggable, long duration, long inPoint) {
        this.totalWidth = totalWidth;
        this.centerDraggable = centerDraggable;
        this.duration = duration;
        // Clamped into [0, duration]: with a duration of 10,000,000, an in point of 12,000,000
        // becomes 10,000,000 and -5 becomes 0.
        this.inPoint = Math.max(0, Math.min(inPoint, duration));
        this.outPoint = duration;
    }

    public void setMinDuration(long minDuration) {
        this.minDuration = minDuration;
    }

    public void setRightHandleVisible(boolean visible) {
        rightHandleVisible = visible;
        invalidate();
    }

    /** Puts the play indicator at positionUs (microseconds). */
    public void setIndicator(long positionUs) {
        indicator = positionUs;
        invalidate();
    }

    public long getInPoint() {
        return inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    /** Lays the bar out again at its set width. */
    public void reLayout() {
        if (totalWidth > 0 && getLayoutParams() != null) {
            getLayoutParams().width = totalWidth;
            setLayoutParams(getLayoutParams());
        }
        invalidate();
    }

    private int width() {
        return totalWidth > 0 ? totalWidth : getWidth();
    }

    private float toX(long time) {
        // With a duration of 10,000,000 µs and a width of 500 px, a time of 2,500,000 maps to x
        // 125; toTime reverses this.
        return duration <= 0 ? 0 : (float) time * width() / duration;
    }

    private long toTime(float x) {
        return width() <= 0 ? 0 : (long) (x * duration / width());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = getHeight();
        paint.setColor(Color.argb(90, 255, 255, 255));
        // A translucent span between the points, then 6 px handles drawn inward from each edge and
        // a 3 px indicator.
        canvas.drawRect(toX(inPoint), 0, toX(outPoint), h, paint);
        paint.setColor(Color.WHITE);
        canvas.drawRect(toX(inPoint), 0, toX(inPoint) + 6, h, paint);
        if (rightHandleVisible) {
            canvas.drawRect(toX(outPoint) - 6, 0, toX(outPoint), h, paint);
        }
        paint.setColor(Color.RED);
        canvas.drawRect(toX(indicator), 0, toX(indicator) + 3, h, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float slop = 40;
                // The left handle is tested first, so when both handles lie within 40 px of the
                // touch, as on a narrow span, the left one wins.
                if (Math.abs(x - toX(inPoint)) <= slop) {
                    dragging = LEFT;
                } else if (rightHandleVisible && Math.abs(x - toX(outPoint)) <= slop) {
                    dragging = RIGHT;
                } else if (centerDraggable && x > toX(inPoint) && x < toX(outPoint)) {
                    dragging = CENTER;
                } else {
                    dragging = NONE;
                }
                lastX = x;
                // Returning false for a touch outside every target leaves the gesture to others,
                // so no move or up reaches this view.
                return dragging != NONE;
            case MotionEvent.ACTION_MOVE:
                move(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    // The centre drag reports nothing while moving, only this call on release.
                    if (dragging == CENTER) {
                        listener.onCenterTouched(inPoint, outPoint);
                    } else if (dragging != NONE) {
                        listener.onUpTouched(dragging == LEFT, inPoint, outPoint);
                    }
                }
                dragging = NONE;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float x) {
        long time = Math.max(0, Math.min(duration, toTime(x)));
        if (dragging == LEFT) {
            // The in point stays at least minDuration before the out point: with an out point of
            // 8,000,000, minDuration 3,000,000 and a drag to 6,000,000, it becomes 5,000,000; the
            // next line keeps it from going negative when minDuration exceeds the out point.
            inPoint = Math.min(time, outPoint - minDuration);
            inPoint = Math.max(0, inPoint);
            if (listener != null) listener.onLeftValueChange(inPoint);
        } else if (dragging == RIGHT) {
            outPoint = Math.max(time, inPoint + minDuration);
            outPoint = Math.min(duration, outPoint);
            if (listener != null) listener.onRightValueChange(outPoint);
        } else if (dragging == CENTER) {
            long shift = toTime(x) - toTime(lastX);
            // The shift is clamped so the span stays inside [0, duration]: with the in point at
            // 1,000,000, a shift of -2,000,000 becomes -1,000,000.
            shift = Math.max(-inPoint, Math.min(duration - outPoint, shift));
            inPoint += shift;
            outPoint += shift;
            lastX = x;
        }
        invalidate();
    }
}
