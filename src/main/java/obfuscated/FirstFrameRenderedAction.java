/*
 * Captures one first-frame-rendered event, with its event time, output and render time, so a
 * listener set can deliver it to each AnalyticsListener.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class FirstFrameRenderedAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Object output;
    public final long renderTimeMs;

    public FirstFrameRenderedAction(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
        this.eventTime = eventTime;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    /**
     * Every listener receives the same captured values.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRenderedFirstFrame(this.eventTime, this.output, this.renderTimeMs);
    }
}
