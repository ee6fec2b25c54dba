/*
 * Forwards each MediaCodec frame-rendered event's presentation time to a stored
 * MediaVideoRenderer.FrameRenderedCallback. The system nanoTime argument is not passed on.
 */
package obfuscated;

import android.media.MediaCodec;

import java.util.Objects;

public final class FrameRenderedListener implements MediaCodec.OnFrameRenderedListener {
    public final com.google.android.exoplayer2.mediacodec.a_2 listener;
    public final com.google.android.exoplayer2.mediacodec.c.c_2 callback;

    public FrameRenderedListener(com.google.android.exoplayer2.mediacodec.a_2 listener, com.google.android.exoplayer2.mediacodec.c.c_2 callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        com.google.android.exoplayer2.mediacodec.a_2 listener = this.listener;
        com.google.android.exoplayer2.mediacodec.c.c_2 callback = this.callback;
        // A null listener throws NullPointerException here, so the callback is never reached; the
        // callback must also be castable to FrameRenderedCallback.
        Objects.requireNonNull(listener);
        ((MediaVideoRenderer.FrameRenderedCallback) callback).handleFrameRendered(presentationTimeUs);
    }
}
