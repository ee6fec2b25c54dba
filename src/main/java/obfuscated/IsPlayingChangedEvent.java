/*
 * Wraps a playing-state change and its event time so a listener set can deliver it later, calling
 * onIsPlayingChanged with both values on each listener.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class IsPlayingChangedEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean playing;

    public IsPlayingChangedEvent(AnalyticsListener.EventTime eventTime, boolean playing) {
        this.eventTime = eventTime;
        this.playing = playing;
    }

    /**
     * The listener is cast without a check, so a listener of any other type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onIsPlayingChanged(this.eventTime, this.playing);
    }
}
