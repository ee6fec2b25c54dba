/*
 * Captures an analytics event time and a codec exception, so that a listener set can later deliver
 * them as an onAudioCodecError call to each AnalyticsListener it invokes this event on.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AudioCodecErrorInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final Exception exception;

   public AudioCodecErrorInvoker(AnalyticsListener.EventTime eventTime, Exception exception) {
      this.eventTime = eventTime;
      this.exception = exception;
   }

   /**
    * The listener is cast without a check, so this event only works in a set of AnalyticsListener
    * instances; any other listener throws ClassCastException.
    */
   @Override
   public final void invoke(Object listener) {
      AnalyticsListener.EventTime eventTime = this.eventTime;
      Exception exception = this.exception;
      ((AnalyticsListener)listener).onAudioCodecError(eventTime, exception);
   }
}
