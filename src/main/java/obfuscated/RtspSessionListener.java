/*
 * Holds the RTSP session given at construction, as an implementation of ExoPlayer's rtsp b.a_2
 * type.
 */
package obfuscated;

public final class RtspSessionListener implements com.google.android.exoplayer2.source.rtsp.b.a_2 {
    public final com.google.android.exoplayer2.source.rtsp.f.c session;
    
    public RtspSessionListener(com.google.android.exoplayer2.source.rtsp.f.c session) {
        this.session = session;
    }
}
