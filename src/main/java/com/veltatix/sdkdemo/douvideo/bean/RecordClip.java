package com.veltatix.sdkdemo.douvideo.bean;

/**
 * Written from its callers (the PiP and capture screens): one recorded clip, its file and trim (microseconds), the speed it was
 * recorded at and the music position (microseconds) its recording started from.
 */
public class RecordClip {
    private final String filePath;
    private final long trimIn;
    private final long trimOut;
    private final float speed;
    private final long musicStartPos;
    private boolean captureVideo;
    private int rotateAngle;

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

    /** Whether the clip was recorded on this screen (a clip brought in from elsewhere is trimmed to its points). */
    public boolean isCaptureVideo() {
        return captureVideo;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public float getSpeed() {
        return speed;
    }

    /** The clip's length in the file (trim out less trim in), before its speed. */
    public long getDuration() {
        return trimOut - trimIn;
    }

    /** The extra rotation (degrees) the clip is shown with; 0 none. */
    public int getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(int rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    /** The clip's length once played at its speed: 2 s recorded at speed 0.5 last 4 s. */
    public long getDurationBySpeed() {
        return (long) ((trimOut - trimIn) / speed);
    }
}
