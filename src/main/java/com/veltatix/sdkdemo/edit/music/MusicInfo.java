package com.veltatix.sdkdemo.edit.music;

/**
 * Written from its callers in the build (the Mimo story screen): a music track on the timeline, by its file and
 * its trim and in points (microseconds). The music picker and the capture screen (still listed) build it in two
 * other forms, a 12-argument and a 30-argument constructor; they add those when they come in.
 */
public class MusicInfo {
    private String fileUrl;
    private long trimIn;
    private long trimOut;
    private long inPoint;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    public long getInPoint() {
        return inPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }
}
