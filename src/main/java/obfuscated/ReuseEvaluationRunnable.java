/*
 * Bundles an event dispatcher, a format and a decoder reuse evaluation so they can be delivered
 * later as a Runnable.
 */
package obfuscated;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class ReuseEvaluationRunnable implements Runnable {

    public final MediaEventListener.EventDispatcher listener;
    public final Format format;
    public final DecoderReuseEvaluation reuseEvaluation;

    public ReuseEvaluationRunnable(MediaEventListener.EventDispatcher listener, Format format, DecoderReuseEvaluation reuseEvaluation) {
        super();
        this.listener = listener;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }

    @Override
    public final void run() {
        final MediaEventListener.EventDispatcher eventDispatcher = this.listener;
        final Format format = this.format;
        final DecoderReuseEvaluation decoderReuseEvaluation = this.reuseEvaluation;
        // The listener is read from the dispatcher when run executes, not at construction. It
        // receives onAudioDisabled and then onDecoderInputFormatChanged with the stored format and
        // evaluation, in that order.
        MediaEventListener eventListener = eventDispatcher.listener;
        int level = PlayerUtils.LEVEL;
        eventListener.onAudioDisabled();
        eventDispatcher.listener.onDecoderInputFormatChanged(format, decoderReuseEvaluation);
    }
}
