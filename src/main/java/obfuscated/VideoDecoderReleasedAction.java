/*
 * Event that, when ListenerSet delivers it, tells an AnalyticsListener the named video decoder was
 * released at the captured time.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class VideoDecoderReleasedAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Name of the released decoder, passed to the listener unchanged.
     */
    public final String decoderName;

    public VideoDecoderReleasedAction(AnalyticsListener.EventTime eventTime, String str) {
        this.eventTime = eventTime;
        this.decoderName = str;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoDecoderReleased(this.eventTime, this.decoderName);
    }
}
