/*
 * Implements the RTSP f.b type while only keeping the RtspMediaSource it was built for; it
 * declares no methods of its own.
 */
package obfuscated;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

public final class RtspSourceListener implements com.google.android.exoplayer2.source.rtsp.f.b {
    public final RtspMediaSource mediaSource;

    public RtspSourceListener(RtspMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }
}
