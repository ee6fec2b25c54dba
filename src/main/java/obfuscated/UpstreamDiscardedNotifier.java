/*
 * Wraps an upstream-discarded event, with its event time and media load data, as a ListenerSet
 * event. invoke casts the listener it receives to AnalyticsListener and calls onUpstreamDiscarded
 * with the stored values.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class UpstreamDiscardedNotifier implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData mediaLoadData;

    public UpstreamDiscardedNotifier(AnalyticsListener.EventTime eventTime2, MediaLoadData mediaLoadData2) {
        this.eventTime = eventTime2;
        this.mediaLoadData = mediaLoadData2;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onUpstreamDiscarded(this.eventTime, this.mediaLoadData);
    }
}
