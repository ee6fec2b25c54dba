/*
 * Event for ExoPlayer's ListenerSet that delivers one volume change, with its event time, to each
 * AnalyticsListener the set invokes it on.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class VolumeChangedEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final float volume;

    /**
     * Both fields are final, so every listener receives the same time and volume; a listener of
     * another type would throw ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        final AnalyticsListener.EventTime eventTime = this.eventTime;
        final float volume = this.volume;
        ((AnalyticsListener) listener).onVolumeChanged(eventTime, volume);
    }

    public VolumeChangedEvent(final AnalyticsListener.EventTime eventTime, final float volume) {
        this.eventTime = eventTime;
        this.volume = volume;
    }
}
