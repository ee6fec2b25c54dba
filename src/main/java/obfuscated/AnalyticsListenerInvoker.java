/*
 * Delivers a DRM-session-acquired event to one ExoPlayer analytics listener, carrying the event
 * time and an int captured when the invoker was built.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AnalyticsListenerInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int sessionIndex;

    public AnalyticsListenerInvoker(AnalyticsListener.EventTime eventTime2, int i) {
        this.eventTime = eventTime2;
        this.sessionIndex = i;
    }

    @Override // obfuscated.EventDispatcher2.Event
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime2 = this.eventTime;
        int i = this.sessionIndex;
        // Each listener gets both overloads, the single-argument one first, so a listener that
        // implements either form is notified; a non-AnalyticsListener object throws on this cast.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onDrmSessionAcquired(eventTime2);
        analyticsListener.onDrmSessionAcquired(eventTime2, i);
    }
}
