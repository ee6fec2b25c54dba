/*
 * Maps vertical touch positions to a 0-100 value and draws it as a filled track with a thumb.
 * progressAt and onDraw share one geometry: a track inset from top and bottom by half the thumb
 * height. A touch position and the drawn thumb therefore line up. Touches update the progress
 * through moveTo, which redraws and notifies only on a change. setProgress changes the value
 * silently.
 */
package com.veltatix.sdkdemo.edit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The capture screen's vertical slider for the filter intensity.
 * Written from its binding and the capture screen's calls: a track of the set inner width with the part below the
 * thumb in the select colour, a round thumb of the set size, progress 0-100 (bottom 0, top 100). A drag reports
 * start, each progress change and stop to the slide listener.
 */
public class VerticalSeekBar extends android.view.View {

    /** Told when a drag starts, as the progress changes and when it stops. */
    public interface SlideChangeListener {
        void onStart(VerticalSeekBar slideView, int progress);

        void onProgress(VerticalSeekBar slideView, int progress);

        void onStop(VerticalSeekBar slideView, int progress);
    }

    private static final int MAX = 100;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    /**
     * Sizes are in pixels; the track is 6 px wide and the thumb 24 x 24 px until the setters
     * change them.
     */
    private int innerProgressWidthPx = 6;
    private int thumbWidthPx = 24;
    private int thumbHeightPx = 24;
    private int selectColor = Color.WHITE;
    /**
     * Fixed colour of the unfilled part of the track; no setter changes it.
     */
    private int unselectColor = 0x66FFFFFF;
    private float radiusX;
    private float radiusY;
    private SlideChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmInnerProgressWidthPx(int widthPx) {
        innerProgressWidthPx = widthPx;
        invalidate();
    }

    public void setThumbSizePx(int widthPx, int heightPx) {
        thumbWidthPx = widthPx;
        thumbHeightPx = heightPx;
        invalidate();
    }

    public void setSelectColor(int color) {
        selectColor = color;
        invalidate();
    }

    /** The corner radii of the track. */
    public void setRadius(int rx, int ry) {
        radiusX = rx;
        radiusY = ry;
        invalidate();
    }

    public void setOnSlideChangeListener(SlideChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /** Sets the progress (kept within 0-100); the listener is not told. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    /**
     * The inset keeps the whole thumb inside the view at progress 0 and 100.
     */
    private float trackTop() {
        return thumbHeightPx / 2f;
    }

    private float trackBottom() {
        return getHeight() - thumbHeightPx / 2f;
    }

    /**
     * With height 224 and a 24 px thumb, the track runs 12..212, 200 px long. A touch at y 112
     * gives (212-112)/200 = 0.5, which is progress 50. Touches above or below the track clamp to
     * 100 or 0. A view not taller than the thumb keeps the current progress.
     */
    private int progressAt(float y) {
        float length = trackBottom() - trackTop();
        if (length <= 0) {
            return progress;
        }
        float fraction = (trackBottom() - y) / length;
        return Math.max(0, Math.min(MAX, Math.round(fraction * MAX)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreX = getWidth() / 2f;
        float top = trackTop();
        float bottom = trackBottom();
        // The reverse of progressAt: progress 50 on the 12..212 track puts the thumb at y 112.
        float thumbY = bottom - (bottom - top) * progress / MAX;
        paint.setColor(unselectColor);
        rect.set(centreX - innerProgressWidthPx / 2f, top, centreX + innerProgressWidthPx / 2f, bottom);
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        paint.setColor(selectColor);
        // The filled part is drawn over the full-length unfilled track, from the thumb down to the
        // bottom.
        rect.set(centreX - innerProgressWidthPx / 2f, thumbY, centreX + innerProgressWidthPx / 2f, bottom);
        canvas.drawRoundRect(rect, radiusX, radiusY, paint);
        rect.set(centreX - thumbWidthPx / 2f, thumbY - thumbHeightPx / 2f, centreX + thumbWidthPx / 2f, thumbY + thumbHeightPx / 2f);
        // The paint still holds the select colour, so the thumb matches the filled part.
        canvas.drawOval(rect, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar ignores touches and reports nothing.
        if (!isEnabled()) {
            return false;
        }
        // The action is compared unmasked, so secondary-pointer events fall through to the default
        // branch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    // onStart reports the value before the touch point is applied; moveTo may then
                    // follow with onProgress.
                    listener.onStart(this, progress);
                }
                moveTo(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release point is applied before onStop, so onStop carries the final value. A
                // cancelled touch is also reported as a stop.
                moveTo(event.getY());
                if (listener != null) {
                    listener.onStop(this, progress);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The listener hears onProgress only when the whole-number value changes, so small moves
     * within one step are not reported.
     */
    private void moveTo(float y) {
        int newProgress = progressAt(y);
        if (newProgress != progress) {
            progress = newProgress;
            invalidate();
            if (listener != null) {
                listener.onProgress(this, progress);
            }
        }
    }
}
