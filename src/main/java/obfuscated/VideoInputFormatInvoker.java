/*
 * Delivers one video input format change to an ExoPlayer analytics listener. The constructor
 * captures the event time, the format and the decoder reuse evaluation, and invoke replays them
 * through three listener callbacks.
 */
package obfuscated;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class VideoInputFormatInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;
  public final Format format;
  public final DecoderReuseEvaluation reuseEvaluation;

  public VideoInputFormatInvoker(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation) {
    this.eventTime = eventTime;
    this.format = format;
    this.reuseEvaluation = reuseEvaluation;
  }

  @Override
  public final void invoke(Object listener) {
    AnalyticsListener.EventTime eventTime = this.eventTime;
    Format format = this.format;
    DecoderReuseEvaluation reuseEvaluation = this.reuseEvaluation;
    // This cast throws ClassCastException if the listener set holds anything other than an
    // AnalyticsListener.
    AnalyticsListener analyticsListener = (AnalyticsListener) listener;
    // All three callback forms fire in turn, so a listener that overrides any one of them receives
    // the event. A listener that overrides two of them receives it twice.
    analyticsListener.onVideoInputFormatChanged(eventTime, format);
    analyticsListener.onVideoInputFormatChanged(eventTime, format, reuseEvaluation);
    analyticsListener.onDecoderInputFormatChanged(eventTime, 2, format);
  }
}
