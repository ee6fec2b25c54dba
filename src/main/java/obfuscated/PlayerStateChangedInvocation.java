/*
 * Captures an event time, a play-when-ready flag and a playback state, so a listener set can
 * replay the same `onPlayerStateChanged` call to each AnalyticsListener it holds.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayerStateChangedInvocation implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final boolean playWhenReady;
    public final int playbackState;

    public PlayerStateChangedInvocation(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        this.eventTime = eventTime;
        this.playWhenReady = z;
        this.playbackState = i;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerStateChanged(this.eventTime, this.playWhenReady, this.playbackState);
    }
}
