package com.veltatix.sdkdemo.douvideo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the PiP and capture screens): the clips recorded so far, in recording order.
 */
public class RecordClipsInfo {
    private final ArrayList<RecordClip> clipList = new ArrayList<>();
    private com.veltatix.sdkdemo.edit.music.MusicInfo musicInfo;

    public ArrayList<RecordClip> getClipList() {
        return clipList;
    }

    /** The music the capture screen recorded the clips with (null: none). */
    public com.veltatix.sdkdemo.edit.music.MusicInfo getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(com.veltatix.sdkdemo.edit.music.MusicInfo musicInfo) {
        this.musicInfo = musicInfo;
    }

    public void addClip(RecordClip clip) {
        clipList.add(clip);
    }

    /** Removes and returns the last clip recorded (null when there is none). */
    public RecordClip removeLastClip() {
        return clipList.isEmpty() ? null : clipList.remove(clipList.size() - 1);
    }

    /** The clips' total length at their speeds (microseconds). */
    public long getClipsDurationBySpeed() {
        long total = 0;
        for (RecordClip clip : clipList) {
            total += clip.getDurationBySpeed();
        }
        return total;
    }
}
