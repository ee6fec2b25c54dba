package com.veltatix.sdkdemo.edit.record;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meicam.sdk.NvsMultiThumbnailSequenceView;

import java.util.ArrayList;

/**
 * The editors' thumbnail strip (written from its callers: CutSqLayout and the caption, sticker, music and transition
 * screens): a multi-thumbnail sequence of the clip descriptions of one timeline, as wide as the timeline's duration at
 * the current scale. It reports each scroll as a timeline position and the end of a touch scroll; zooming changes the
 * scale by a fixed factor.
 */
public class SqView extends NvsMultiThumbnailSequenceView {

    public interface HorizontalScrollListener {
        void horizontalScrollChanged(int scrollX, long timePos, boolean trimMode);

        void horizontalScrollStoped();
    }

    private static final double ZOOM_FACTOR = 1.25;

    private HorizontalScrollListener horizontalScrollListener;
    private long duration;

    public SqView(Context context) {
        super(context);
    }

    public SqView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHorizontalScrollListener(HorizontalScrollListener listener) {
        this.horizontalScrollListener = listener;
    }

    /** Shows the clips of a timeline of the given duration (microseconds). */
    public void initData(long duration, ArrayList<ThumbnailSequenceDesc> data) {
        this.duration = duration;
        setThumbnailSequenceDescArray(data);
    }

    /** The width of the thumbnails of the whole timeline at the current scale, in pixels. */
    /** Scrolls the strip to a timeline position (microseconds). */
    public void scrollTo(long timestamp) {
        scrollTo((int) Math.floor(timestamp * getPixelPerMicrosecond() + 0.5), 0);
    }

    public int getSequenceWidth() {
        return (int) Math.floor(duration * getPixelPerMicrosecond() + 0.5);
    }

    public void zoomInSequence() {
        setPixelPerMicrosecond(getPixelPerMicrosecond() * ZOOM_FACTOR);
    }

    public void zoomOutSequence() {
        setPixelPerMicrosecond(getPixelPerMicrosecond() / ZOOM_FACTOR);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (horizontalScrollListener != null) {
            // Nothing in the module switches the strip into a trim mode, so the scroll is reported as a plain one.
            long timePos = (long) Math.floor(l / getPixelPerMicrosecond() + 0.5);
            horizontalScrollListener.horizontalScrollChanged(l, timePos, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        int action = ev.getAction();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && horizontalScrollListener != null) {
            horizontalScrollListener.horizontalScrollStoped();
        }
        return handled;
    }
}
