/*
 * Delivers one audio-enable notification to an analytics listener. The listener is called twice,
 * in this order: first onAudioEnabled, then onDecoderEnabled with 1 as the middle argument. Both
 * calls pass the same two stored values.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AudioEnabledEvent implements EventDispatcher2.Event {
    public final AnalyticsListener.a_2 eventInfo;
    public final ChatEvent3 eventTime;

    public AudioEnabledEvent(AnalyticsListener.a_2 eventInfo, ChatEvent3 chatEvent3) {
        this.eventInfo = eventInfo;
        this.eventTime = chatEvent3;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.onAudioEnabled(this.eventInfo, this.eventTime);
        analyticsListener.onDecoderEnabled(this.eventInfo, 1, this.eventTime);
    }
}
