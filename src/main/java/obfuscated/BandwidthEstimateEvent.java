/*
 * Captures one bandwidth-estimate report (event time, load duration, bytes loaded, bitrate
 * estimate) so that it can be delivered later to each listener of a listener set.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class BandwidthEstimateEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int loadTimeMs;
    public final long bitrateEstimate;
    public final AnalyticsListener.EventTime eventTime;
    public final long bytesLoaded;

    public BandwidthEstimateEvent(AnalyticsListener.EventTime eventTime, int loadTimeMs, long bytesLoaded, long bitrateEstimate) {
        this.eventTime = eventTime;
        this.loadTimeMs = loadTimeMs;
        this.bytesLoaded = bytesLoaded;
        this.bitrateEstimate = bitrateEstimate;
    }

    /**
     * The listener set passes each listener in as obj, which must be an AnalyticsListener or the
     * cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onBandwidthEstimate(this.eventTime, this.loadTimeMs, this.bytesLoaded, this.bitrateEstimate);
    }
}
