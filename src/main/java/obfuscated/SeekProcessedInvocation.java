/*
 * Captures an event time, so a listener set can replay one `onSeekProcessed` call to each
 * AnalyticsListener it holds.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class SeekProcessedInvocation implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;

    public SeekProcessedInvocation(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }

    /**
     * Throws ClassCastException if the listener set holds an object that is not an
     * AnalyticsListener.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onSeekProcessed(this.eventTime);
    }
}
