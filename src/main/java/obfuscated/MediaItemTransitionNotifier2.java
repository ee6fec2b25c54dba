/*
 * Captures a media-item transition (event time, new item and reason code) as a ListenerSet event.
 * invoke casts the listener it receives to AnalyticsListener and forwards the stored values to
 * onMediaItemTransition.
 */
package obfuscated;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class MediaItemTransitionNotifier2 implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final MediaItem mediaItem;
    public final int reason;

    public MediaItemTransitionNotifier2(AnalyticsListener.EventTime eventTime2, MediaItem mediaItem2, int i) {
        this.eventTime = eventTime2;
        this.mediaItem = mediaItem2;
        this.reason = i;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaItemTransition(this.eventTime, this.mediaItem, this.reason);
    }
}
