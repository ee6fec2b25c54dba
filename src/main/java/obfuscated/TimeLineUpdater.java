package obfuscated;

import android.util.LongSparseArray;

import app.lanravo.selravo.vlogging.trimcut.views.TimeLineView;

/**
 * Hands a set of frame bitmaps to the timeline view and redraws it. Run it on the UI thread, since
 * it calls invalidate().
 */
public final class TimeLineUpdater implements Runnable {
    public final TimeLineView timeLineView;
    public final LongSparseArray dataArray;

    public TimeLineUpdater(TimeLineView timeLineView, LongSparseArray longSparseArray) {
        this.timeLineView = timeLineView;
        this.dataArray = longSparseArray;
    }

    @Override
    public final void run() {
        TimeLineView timeLineView = this.timeLineView;
        timeLineView.frameBitmaps = this.dataArray;
        timeLineView.invalidate();
    }
}
