/*
 * Event that, when ListenerSet delivers it, tells an AnalyticsListener the player was released at
 * the captured event time.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayerReleasedAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;

    public PlayerReleasedAction(AnalyticsListener.EventTime eventTime) {
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerReleased(this.eventTime);
    }
}
