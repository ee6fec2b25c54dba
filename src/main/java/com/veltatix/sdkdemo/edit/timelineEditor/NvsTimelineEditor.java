package com.veltatix.sdkdemo.edit.timelineEditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.meicam.sdk.NvsMultiThumbnailSequenceView;

import java.util.ArrayList;

/**
 * Written from its callers (the Mimo trim screen; the compound caption binding names it): a strip of the timeline's
 * thumbnails that scrolls sideways. Its scroll offset, less the left padding, is a timeline position at the set
 * pixels per microsecond, which the scroll listener receives.
 */
public class NvsTimelineEditor extends FrameLayout {
    public interface OnScrollChangeListener {
        void onScrollX(long timeStamp);
    }

    private final NvsMultiThumbnailSequenceView mSequenceView;
    private OnScrollChangeListener mScrollListener;
    private double mPixelPerMicrosecond;
    private long mDuration;
    private int mLeftPadding;
    private int mRightPadding;

    public NvsTimelineEditor(Context context) {
        this(context, null);
    }

    public NvsTimelineEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSequenceView = new NvsMultiThumbnailSequenceView(context);
        mSequenceView.setHorizontalScrollBarEnabled(false);
        addView(mSequenceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mSequenceView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (mScrollListener != null && mPixelPerMicrosecond > 0) {
                mScrollListener.onScrollX((long) Math.floor(scrollX / mPixelPerMicrosecond + 0.5));
            }
        });
    }

    public NvsMultiThumbnailSequenceView getMultiThumbnailSequenceView() {
        return mSequenceView;
    }

    public void setSequencLeftPadding(int padding) {
        mLeftPadding = padding;
        mSequenceView.setStartPadding(padding);
    }

    public void setSequencRightPadding(int padding) {
        mRightPadding = padding;
        mSequenceView.setEndPadding(padding);
    }

    public void setPixelPerMicrosecond(double pixelPerMicrosecond) {
        mPixelPerMicrosecond = pixelPerMicrosecond;
        mSequenceView.setPixelPerMicrosecond(pixelPerMicrosecond);
    }

    /** Shows the thumbnails of the clips of a timeline of the given duration (microseconds). */
    public void initTimelineEditor(ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> descArray, long duration) {
        mDuration = duration;
        mSequenceView.setThumbnailSequenceDescArray(descArray);
    }

    /** The width of the thumbnails of the whole timeline, paddings left out. */
    public int getSequenceWidth() {
        return (int) Math.floor(mDuration * mPixelPerMicrosecond + 0.5);
    }

    /** Widens the strip by the factor. */
    public void ZoomInSequence(double scale) {
        setPixelPerMicrosecond(mPixelPerMicrosecond * scale);
    }

    public void setOnScrollListener(OnScrollChangeListener listener) {
        mScrollListener = listener;
    }
}
