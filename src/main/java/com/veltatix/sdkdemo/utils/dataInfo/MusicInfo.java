package com.veltatix.sdkdemo.utils.dataInfo;

import java.io.Serializable;

/**
 * Written from its callers (the PiP screen; the music picker's files name it too): a local music track the picker
 * returns, by file, cover and length, with the chosen trim (microseconds) and whether it is playing.
 * (edit.music.MusicInfo is the Mimo story's track.)
 */
public class MusicInfo implements Serializable {
    private String filePath;
    private String imageThumb;
    private long trimIn;
    private long trimOut;
    private long duration;
    private boolean play;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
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

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
