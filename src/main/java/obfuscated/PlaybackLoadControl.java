/*
 * Load-control contract for a player. It receives lifecycle callbacks and selected tracks,
 * supplies the allocator and back-buffer settings, and decides from buffered duration and playback
 * speed whether to keep loading or start playback.
 */
package obfuscated;

import com.google.android.exoplayer2.Renderer;

public interface PlaybackLoadControl
{
    boolean retainBackBuffer();

    void onTracksSelected(final Renderer[] renderers, final fa2[] trackSelections);

    long getBackBufferDurationUs();

    void onPrepared();

    boolean shouldStartPlayback(final long bufferedDurationUs, final float playbackSpeed);

    void onReleased();

    boolean shouldContinueLoading(final long bufferedDurationUs, final float playbackSpeed, final boolean rebuffering, final long targetOffsetUs);

    AllocationPool getAllocator();

    void onStopped();
}
