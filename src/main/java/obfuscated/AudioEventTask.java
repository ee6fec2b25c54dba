/*
 * Runnable that replays an audio-decoder-initialized event: it keeps a dispatcher, a string and
 * two longs from construction, and when run it reads the dispatcher's listener and calls
 * onAudioDecoderInitialized on it.
 */
package obfuscated;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class AudioEventTask implements Runnable
{
    public final AudioRendererEventListener.EventDispatcher owner;
    public final String trackId;
    public final long positionMs;
    public final long durationMs;

    @Override
    public final void run() {
        final AudioRendererEventListener.EventDispatcher dispatcher = this.owner;
        final AudioRendererEventListener listener = dispatcher.listener;
        final int sdkInt = VideoDefaults.SDK_INT;
        // Arguments keep their constructor order, so the two longs reach the listener unchanged as
        // its second and third parameters.
        listener.onAudioDecoderInitialized(this.trackId, this.positionMs, this.durationMs);
    }

    public AudioEventTask(final AudioRendererEventListener.EventDispatcher owner, final String trackId, final long positionMs, final long durationMs) {
        this.owner = owner;
        this.trackId = trackId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }
}
