/*
 * Stores an event time and a PlaybackException for later delivery. invoke casts its argument to
 * AnalyticsListener and calls onPlayerError with both values, so another listener type fails with
 * ClassCastException.
 */
package obfuscated;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

/** Event for a player error. */
public final class PlayerErrorEvent implements rn4.a_2 {
  public final AnalyticsListener.EventTime listener;
  public final PlaybackException error;

  public PlayerErrorEvent(AnalyticsListener.EventTime listener, PlaybackException error) {
    this.listener = listener;
    this.error = error;
  }

  @Override
  public final void invoke(Object listener) {
    ((AnalyticsListener) listener).onPlayerError(this.listener, error);
  }
}
