/*
 * Draws a recording progress bar: a filled bar as wide as the recorded milliseconds times a pixel
 * scale, white bars at the listed millisecond marks, and a marker at ten seconds until recording
 * reaches it. The scale starts as screen width minus 24 dp over a five-minute total. setTotalTime
 * rescales it, and setTotalRecordedMillis supplies the elapsed time read on the next draw. onDraw
 * invalidates itself, so the bar redraws continuously.
 */
package app.lanravo.selravo.vlogging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import java.util.LinkedList;

// This is just a horizontal progressbar
public class ProgressView extends View {

    public long recordedMillis = 0;
    /**
     * markerWidth is in pixels. totalMillis starts at 300000 ms.
     */
    public float markerWidth = 6.0f, totalMillis = 5 * 60 * 1000, progressWidth = 0;
    public Paint progressPaint, trackPaint, cursorPaint, markerPaint;
    /**
     * Each entry is a millisecond offset, drawn as a bar markerWidth pixels wide.
     */
    public LinkedList<Integer> markers = new LinkedList<>();
    public float pixelsPerMillis = 0.0f;

    public ProgressView(Context context, AttributeSet attrs){
        super(context, attrs);

        setBackgroundColor(Color.parseColor("#60000000"));

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(Color.parseColor("#fdb341"));

        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.FILL);
        trackPaint.setColor(Color.parseColor("#60000000"));

        cursorPaint = new Paint();
        cursorPaint.setStyle(Paint.Style.FILL);
        cursorPaint.setColor(Color.parseColor("#ffffff"));

        markerPaint = new Paint();
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setColor(Color.parseColor("#ffffff"));

        // The context must be an Activity, or this cast throws.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getContext().getResources().getDisplayMetrics());

        // The scale is set here from the total at construction time, and rescaled by setTotalTime. For example, a 1080 px
        // screen at density 3 loses 72 px, and 1008 / 300000 gives about 0.00336 px per ms.
        pixelsPerMillis = width/totalMillis;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        System.currentTimeMillis();
        // At 0.00336 px/ms, 60000 ms recorded gives a bar about 201.6 px wide.
        progressWidth = recordedMillis * pixelsPerMillis;

        long totalSeconds = recordedMillis/1000;

        // Marks the 10 second point until it has been reached
        if(recordedMillis < 10000){
            // At 0.00336 px/ms the marker starts near 33.6 px and spans 6 px.
            canvas.drawRect(10000 * pixelsPerMillis, 0, 10000*pixelsPerMillis+markerWidth, getMeasuredHeight(), markerPaint);
        }
        canvas.drawRect(0, 0, progressWidth, getMeasuredHeight(), progressPaint);

        // Markers are drawn after the bar, so they show on top of it.
        if(!markers.isEmpty()){
            for(int marker: markers){
                canvas.drawRect(marker * pixelsPerMillis, 0, marker * pixelsPerMillis + markerWidth, getMeasuredHeight(), markerPaint);
            }
        }else{
            canvas.drawRect(0, 0, progressWidth, getMeasuredHeight(), progressPaint);
        }

        // Schedules the next draw, so new recorded times appear without an outside invalidate
        // call.
        invalidate();

    }

    // The given state does not change the drawing
    public void setCurrentState(PlaybackState state){
        PlaybackState pauseState = PlaybackState.PAUSE;
    }

    public void setTotalRecordedMillis(long millis){
        this.recordedMillis = millis;
    }

    public void setTotalTime(float time){
        // The old scale times the old total equals the width, so the new scale is width over time.
        // For example, 0.00336 × 300000 / 60000 gives 0.0168 px/ms. A time of zero makes the float
        // scale infinite.
        this.pixelsPerMillis = this.pixelsPerMillis * this.totalMillis / time;
        this.totalMillis = time;
    }


    public   enum PlaybackState {
        START(1),
        PAUSE(2);

        private int mIntValue;

        PlaybackState(int intValue) {
            mIntValue = intValue;
        }

        /**
         * Values with no match fall back to PAUSE; for example, 3 maps to PAUSE.
         */
        public static PlaybackState mapIntToValue(final int intValue) {
            for (PlaybackState value : PlaybackState.values()) {
                if (intValue == value.getIntValue()) {
                    return value;
                }
            }
            return PAUSE;
        }

        public int getIntValue() {
            return mIntValue;
        }
    }
}
