/*
 * Event for a listener set: it holds an event time, and when invoked it casts the listener to
 * AnalyticsListener and passes that time to onDrmKeysRestored.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class DrmKeysRestoredEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;

    public DrmKeysRestoredEvent(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onDrmKeysRestored(this.eventTime);
    }
}
