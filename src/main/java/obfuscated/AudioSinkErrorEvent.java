/*
 * Wraps an audio sink error and its event time so a listener set can deliver it later, calling
 * onAudioSinkError with both values on each listener it is given.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AudioSinkErrorEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AudioSinkErrorEvent(AnalyticsListener.EventTime eventTime, Exception error) {
        this.eventTime = eventTime;
        this.error = error;
    }

    /**
     * The listener is cast without a check, so any object that is not an AnalyticsListener throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioSinkError(this.eventTime, this.error);
    }
}
