/*
 * Wraps another Timeline and passes each overridden call straight to it. A subclass can override
 * only the non-final methods it needs to change, while the rest mirror the wrapped timeline.
 */
package obfuscated;

import com.google.android.exoplayer2.Timeline;

public abstract class ForwardingTimeline extends Timeline {

    /**
     * Stored as given. Every method reads it again on each call, so later answers follow the
     * wrapped timeline's current state.
     */
    public final Timeline timeline;

    public ForwardingTimeline(Timeline timeline) {
        this.timeline = timeline;
    }

    /**
     * Final, like c, i and p, so subclasses cannot change these results.
     */
    @Override
    public final int a(boolean shuffleModeEnabled) {
        return timeline.a(shuffleModeEnabled);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final int c(boolean shuffleModeEnabled) {
        return timeline.c(shuffleModeEnabled);
    }

    @Override
    public int e(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.e(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
        return timeline.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public final int i() {
        return timeline.i();
    }

    @Override
    public int l(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        return timeline.l(windowIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return timeline.getUidOfPeriod(periodIndex);
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    }

    @Override
    public final int p() {
        return timeline.p();
    }
}
