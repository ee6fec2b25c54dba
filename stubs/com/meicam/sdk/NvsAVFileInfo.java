// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import android.media.MediaMetadataRetriever;

/** File facts read with the platform's metadata retriever. */
public class NvsAVFileInfo {
    public static final int AV_FILE_TYPE_UNKNOWN = -1;
    public static final int AV_FILE_TYPE_AUDIOVIDEO = 0;
    public static final int AV_FILE_TYPE_AUDIO = 1;
    public static final int AV_FILE_TYPE_IMAGE = 2;
    private long duration;
    private int type = AV_FILE_TYPE_UNKNOWN;
    private int width;
    private int height;
    private int rotation;

    NvsAVFileInfo(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            duration = parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000L;
            width = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rotation = (int) parse(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // A file that holds only a still image gets AV_FILE_TYPE_UNKNOWN here, since just the
            // video and audio flags are read, whereas the SDK reports such a file as
            // AV_FILE_TYPE_IMAGE.
            type = "yes".equals(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO)) ? AV_FILE_TYPE_AUDIOVIDEO
                    : "yes".equals(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO)) ? AV_FILE_TYPE_AUDIO : AV_FILE_TYPE_UNKNOWN;
        } catch (RuntimeException e) {
            type = AV_FILE_TYPE_UNKNOWN;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }

    private static long parse(String s) {
        try { return s == null ? 0 : Long.parseLong(s); } catch (NumberFormatException e) { return 0; }
    }

    public long getDuration() { return duration; }
    public int getAVFileType() { return type; }
    public NvsSize getVideoStreamDimension(int streamIndex) { return new NvsSize(width, height); }
    public int getVideoStreamRotation(int streamIndex) { return rotation; }
}
