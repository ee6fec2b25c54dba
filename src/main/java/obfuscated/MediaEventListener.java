/*
 * Callback contract for decoder, rendering, size, audio sink and error events during playback.
 * EventDispatcher only stores an optional Handler alongside an optional listener, and either may
 * be null.
 */
package obfuscated;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

/**
 * A listener for core media events.
 */
public interface MediaEventListener {

  /** Holds an optional handler together with an optional listener. */
  final class EventDispatcher {

    @Nullable public final Handler handler;
    @Nullable public final MediaEventListener listener;

    public EventDispatcher(@Nullable Handler handler,
        @Nullable MediaEventListener listener)  {
      this.handler = handler;
      this.listener = listener;
    }
  }

  void onRenderedFirstFrame(Object surface, long renderTimeMs);

  void onDecoderDisabled(DecoderCounters decoderCounters);

  void onDecoderEnabled(DecoderCounters decoderCounters);

  /**
   * Receives both the time at which the decoder finished initializing and how long initialization
   * took, in milliseconds.
   */
  void onDecoderInitializedWithTiming(String decoderName,
      long initializedTimestampMs, long initializationDurationMs);

  void onDecoderInitialized(String decoderName);

  /**
   * The reuse evaluation may be null, and the format is ExoPlayer's Format type.
   */
  void onDecoderInputFormatChanged(com.google.android.exoplayer2.Format format,
      @Nullable DecoderReuseEvaluation decoderReuseEvaluation);

  void onVideoSizeChanged(MediaFrameSize frameSize);

  /**
   * Marked deprecated, so implementations should not rely on it being called.
   */
  @Deprecated
  void onAudioDisabled();

  void onError(Exception error);

  /**
   * Reports the sink buffer size both as a raw amount and in milliseconds.
   */
  void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs);

  /**
   * count is the number of frames dropped over elapsedMs milliseconds.
   */
  void onDroppedFrames(long elapsedMs, int count);

}
