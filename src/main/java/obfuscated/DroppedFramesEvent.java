package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Captures the dropped-frame arguments so every listener receives the same values.
 */
public final class DroppedFramesEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int droppedFrameCount;
    public final AnalyticsListener.EventTime eventInfo;
    public final long elapsedMs;

    public DroppedFramesEvent(AnalyticsListener.EventTime eventInfo, int droppedFrameCount, long elapsedMs) {
        this.eventInfo = eventInfo;
        this.droppedFrameCount = droppedFrameCount;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final void invoke(Object listener) {
        // The listener must be an AnalyticsListener, or the cast throws.
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        analyticsListener.onDroppedVideoFrames(this.eventInfo, this.droppedFrameCount, this.elapsedMs);
    }
}
