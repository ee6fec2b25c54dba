/*
 * Runnable that holds a listener, a format and a decoder reuse evaluation; when run, it calls B()
 * on the listener's b field and then l(format, reuseEvaluation) on it, in that order, on whatever
 * thread runs it.
 */
package obfuscated;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class AudioDecoderRunnable
implements Runnable {
    public final com.google.android.exoplayer2.audio.a_2.a_3 listener;
    public final com.google.android.exoplayer2.m format;
    public final DecoderReuseEvaluation reuseEvaluation;

    public AudioDecoderRunnable(com.google.android.exoplayer2.audio.a_2.a_3 listener, com.google.android.exoplayer2.m format, DecoderReuseEvaluation reuseEvaluation) {
        this.listener = listener;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.audio.a_2 target = this.listener.b;
        int sdkInt = DeviceInfo.sdkInt;
        // B() runs before l, so anything l depends on from B is already in place.
        target.B();
        this.listener.b.l(this.format, this.reuseEvaluation);
    }
}
