/*
 * Adapts a DRM keys loaded event for a ListenerSet: each invoke passes the stored EventTime to the
 * target's onDrmKeysLoaded.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class DrmKeysLoadedDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final AnalyticsListener.EventTime listener;

    public DrmKeysLoadedDispatcher(AnalyticsListener.EventTime listener) {
        this.listener = listener;
    }

    @Override
    public final void invoke(Object target) {
        // The target must be an AnalyticsListener, or the cast throws ClassCastException.
        AnalyticsListener listener1 = (AnalyticsListener) target;
        AnalyticsListener.EventTime eventTime = listener;
        listener1.onDrmKeysLoaded(eventTime);
    }
}
