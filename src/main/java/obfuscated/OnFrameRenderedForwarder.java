/*
 * Adapts MediaCodec's frame-rendered callback to the video renderer's listener and passes on only
 * the presentation time; the codec and nanoTime arguments are dropped.
 */
package obfuscated;

import android.media.MediaCodec;

import java.util.Objects;

public final class OnFrameRenderedForwarder implements MediaCodec.OnFrameRenderedListener {
    public final com.google.android.exoplayer2.mediacodec.f renderer;
    public final com.google.android.exoplayer2.mediacodec.c.c_2 listener;

    public OnFrameRenderedForwarder(com.google.android.exoplayer2.mediacodec.f mediaCodecVideoRenderer, com.google.android.exoplayer2.mediacodec.c.c_2 onFrameRenderedListener) {
        this.renderer = mediaCodecVideoRenderer;
        this.listener = onFrameRenderedListener;
    }

    @Override
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        com.google.android.exoplayer2.mediacodec.f mediaCodecVideoRenderer = this.renderer;
        com.google.android.exoplayer2.mediacodec.c.c_2 listener = this.listener;
        // The renderer is only null-checked, so a forwarder built with a null renderer throws here
        // before anything is forwarded.
        Objects.requireNonNull(mediaCodecVideoRenderer);
        ((CodecVideoRenderer.FrameRenderedListener)listener).handleFrameRendered(presentationTimeUs);
    }
}
