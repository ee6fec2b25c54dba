/*
 * ListenerSet event holding one play-when-ready change. invoke casts each listener to
 * AnalyticsListener and passes the stored event time, flag and reason on unchanged.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class PlayWhenReadyChangedCallback implements com.google.android.exoplayer2.util.ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final boolean playWhenReady;
  public final int reason;

  public PlayWhenReadyChangedCallback(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
    this.eventTime = eventTime;
    this.playWhenReady = playWhenReady;
    this.reason = reason;
  }

  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onPlayWhenReadyChanged(eventTime, playWhenReady, reason);
  }
}
