package app.lanravo.util.toro.media;

/**
 * Where a player stands: the window index and the position in it to resume from, and its volume.
 * A new info starts at the beginning, unmuted at full volume.
 */
public class PlaybackInfo {

    public int resumeWindow;
    public long resumePosition;
    public VolumeInfo volumeInfo;

    public PlaybackInfo() {
        this(0, 0L);
    }

    public PlaybackInfo(int resumeWindow, long resumePosition) {
        this(resumeWindow, resumePosition, new VolumeInfo(false, 1.0f));
    }

    public PlaybackInfo(int resumeWindow, long resumePosition, VolumeInfo volumeInfo) {
        this.resumeWindow = resumeWindow;
        this.resumePosition = resumePosition;
        this.volumeInfo = volumeInfo;
    }
}
