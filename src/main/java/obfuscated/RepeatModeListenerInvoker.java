/*
 * ExoPlayer listener event that, when invoked for each registered analytics listener, reports the
 * captured event time and repeat mode through onRepeatModeChanged.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class RepeatModeListenerInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;

    public final int repeatMode;

    public RepeatModeListenerInvoker(AnalyticsListener.EventTime eventTime, int repeatMode) {
        this.eventTime = eventTime;
        this.repeatMode = repeatMode;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onRepeatModeChanged(this.eventTime, this.repeatMode);
    }
}
