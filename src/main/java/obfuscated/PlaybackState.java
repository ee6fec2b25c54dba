package obfuscated;

/**
 * Read-only accessors over a message view describing playback state.
 */
public interface PlaybackState extends ProtoMessageView {
    boolean isBuffering();

    boolean isLoading();

    PerfTrace getPlaybackInfo();

    boolean isReady();

    NetworkRequestData getSource();

    TrackInfo getTrack();
}
