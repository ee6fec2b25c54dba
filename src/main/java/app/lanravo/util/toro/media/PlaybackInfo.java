package app.lanravo.util.toro.media;

/**
 * Where a player stands: the window index and the position in it to resume from. A new info
 * starts at the beginning.
 */
public class PlaybackInfo {

    public int resumeWindow;
    public long resumePosition;

    public PlaybackInfo() {
        this(0, 0L);
    }

    public PlaybackInfo(int resumeWindow, long resumePosition) {
        this.resumeWindow = resumeWindow;
        this.resumePosition = resumePosition;
    }
}
