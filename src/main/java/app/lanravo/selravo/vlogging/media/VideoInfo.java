package app.lanravo.selravo.vlogging.media;

/**
 * What MediaPlayerWrapper learnt of a clip once it was prepared: its path, length in ms and picture size.
 */
public class VideoInfo {
    public String path;
    public int duration;
    public int width;
    public int height;
}
