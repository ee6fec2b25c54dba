/*
 * Carries one audio-decoder initialization report and, when a listener set dispatches it, replays
 * it to an AnalyticsListener through three callbacks: the short and long audio forms and the
 * generic decoder form.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AudioDecoderInitializedAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    /**
     * The arguments take the duration before the timestamp, which is the reverse of the field
     * order, so callers must pass them in this order.
     */
    public AudioDecoderInitializedAction(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs, long initializedTimestampMs) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
        this.initializationDurationMs = initializationDurationMs;
        this.initializedTimestampMs = initializedTimestampMs;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs);
        ((AnalyticsListener) listener).onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
        ((AnalyticsListener) listener).onDecoderInitialized(eventTime, 1, decoderName, initializationDurationMs);
    }
}
