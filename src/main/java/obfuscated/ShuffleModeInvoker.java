/*
 * Holds an event time and the new shuffle flag, and on invoke passes both to onShuffleModeChanged,
 * so a listener set can deliver the same shuffle change to each AnalyticsListener.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class ShuffleModeInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final boolean shuffleModeEnabled;

   public ShuffleModeInvoker(AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {
      this.eventTime = eventTime;
      this.shuffleModeEnabled = shuffleModeEnabled;
   }

   /**
    * The listener is cast without a check, so every listener in the set must be an
    * AnalyticsListener.
    */
   @Override
   public final void invoke(Object listener) {
      AnalyticsListener.EventTime eventTime = this.eventTime;
      boolean shuffleModeEnabled = this.shuffleModeEnabled;
      ((AnalyticsListener)listener).onShuffleModeChanged(eventTime, shuffleModeEnabled);
   }
}
