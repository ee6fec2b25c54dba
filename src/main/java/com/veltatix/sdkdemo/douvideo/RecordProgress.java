package com.veltatix.sdkdemo.douvideo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.veltatix.sdkdemo.douvideo.bean.RecordClip;
import com.veltatix.sdkdemo.douvideo.bean.RecordClipsInfo;

/**
 * Written from its callers (the PiP screen): the recording progress bar. The recorded length fills the bar in
 * proportion to the longest recording, with a white mark at the end of each recorded clip. The longest recording is
 * PiP screen's limit, {@link #duration}: 300 s until the duet video plays, then that video's length (the PiP
 * screen's player listener sets it).
 */
public class RecordProgress extends View {
    /** The longest recording, in microseconds. */
    public static int duration = 300_000_000;
    private final Paint backgroundPaint = new Paint();
    private final Paint progressPaint = new Paint();
    private final Paint markPaint = new Paint();
    private RecordClipsInfo clipsInfo;
    private long curVideoDuration;

    public RecordProgress(Context context) {
        this(context, null);
    }

    public RecordProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(0x33FFFFFF);
        progressPaint.setColor(0xFFFACE15);
        markPaint.setColor(Color.WHITE);
    }

    public RecordClipsInfo getClipsInfo() {
        return clipsInfo;
    }

    public void setClipsInfo(RecordClipsInfo clipsInfo) {
        this.clipsInfo = clipsInfo;
    }

    /** The recorded length so far (microseconds, at the clips' speeds); redraws. */
    public void setCurVideoDuration(long duration) {
        curVideoDuration = duration;
        invalidate();
    }

    public long getCurVideoDuration() {
        return curVideoDuration;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        float filled = width * Math.min(1f, curVideoDuration / (float) duration);
        canvas.drawRect(0, 0, filled, height, progressPaint);
        if (clipsInfo != null) {
            long end = 0;
            for (RecordClip clip : clipsInfo.getClipList()) {
                end += clip.getDurationBySpeed();
                float x = width * Math.min(1f, end / (float) duration);
                canvas.drawRect(Math.max(0, x - 2), 0, x, height, markPaint);
            }
        }
    }
}
