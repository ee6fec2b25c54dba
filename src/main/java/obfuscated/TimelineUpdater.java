/*
 * Runnable that gives a TimeLineView a new set of frames, keyed by long, and asks it to redraw.
 */
package obfuscated;

import android.util.LongSparseArray;

import com.obsafen.video.trimmer.views.TimeLineView;

public final class TimelineUpdater implements Runnable {
    public final LongSparseArray frames;
    public final TimeLineView timeLineView;

    public TimelineUpdater(TimeLineView timeLineView, LongSparseArray frames) {
        this.timeLineView = timeLineView;
        this.frames = frames;
    }

    @Override
    public final void run() {
        this.timeLineView.q = this.frames;
        // View.invalidate is only valid on the UI thread, so this runnable has to run there, for
        // example posted to the view.
        this.timeLineView.invalidate();
    }
}
