/*
 * Callback object holding an event time and track info. invoke casts its argument to
 * AnalyticsListener and delivers both values through onTracksInfoChanged, so any other argument
 * type throws ClassCastException.
 */
package obfuscated;

import com.google.android.exoplayer2.TracksInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class TracksInfoChangedEvent implements TabSelectionListener.TabSelectedListener {
    public final AnalyticsListener.EventTime eventTime;
    public final TracksInfo tracksInfo;

    public TracksInfoChangedEvent(AnalyticsListener.EventTime eventTime, TracksInfo tracksInfo) {
        this.eventTime = eventTime;
        this.tracksInfo = tracksInfo;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onTracksInfoChanged(this.eventTime, this.tracksInfo);
    }
}
