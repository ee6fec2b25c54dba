/*
 * Receives per-frame video timing in nanoseconds together with the frame's Format and a
 * MediaFormat that may be null.
 */
package obfuscated;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

public interface VideoFrameListener {
    void onVideoFrame(long frameTimeNs, long releaseTimeNs, com.google.android.exoplayer2.Format format, @Nullable MediaFormat mediaFormat);
}
