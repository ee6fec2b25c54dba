/*
 * Holds an event time and decoder name and, when invoked, passes both to a listener's
 * audio-decoder-released analytics callback.
 */
package obfuscated;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AudioDecoderReleasedAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final String decoderName;


   public AudioDecoderReleasedAction(AnalyticsListener.EventTime eventTime, String decoderName) {
      this.eventTime = eventTime;
      this.decoderName = decoderName;
   }

   @Override
   public final void invoke(Object listener) {
      AnalyticsListener.EventTime time = this.eventTime;
      String name = this.decoderName;
      ((AnalyticsListener)listener).onAudioDecoderReleased(time, name);
   }
}
