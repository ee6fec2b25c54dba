package com.veltatix.sdkdemo.douvideo.bean;

/**
 * Written from its callers (the PiP screen): one recorded clip, its file and trim (microseconds), the speed it was
 * recorded at and the music position (microseconds) its recording started from.
 */
public class RecordClip {
    private final String filePath;
    private final long trimIn;
    private final long trimOut;
    private final float speed;
    private final long musicStartPos;
    private boolean captureVideo;

    public RecordClip(String filePath, long trimIn, long trimOut, float speed, long musicStartPos) {
        this.filePath = filePath;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        this.speed = speed;
        this.musicStartPos = musicStartPos;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getMusicStartPos() {
        return musicStartPos;
    }

    public void setCaptureVideo(boolean captureVideo) {
        this.captureVideo = captureVideo;
    }

    /** The clip's length once played at its speed: 2 s recorded at speed 0.5 last 4 s. */
    public long getDurationBySpeed() {
        return (long) ((trimOut - trimIn) / speed);
    }
}
