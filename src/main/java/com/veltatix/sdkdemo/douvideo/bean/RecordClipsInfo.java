package com.veltatix.sdkdemo.douvideo.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the PiP screen): the clips recorded so far, in recording order.
 */
public class RecordClipsInfo {
    private final List<RecordClip> clipList = new ArrayList<>();

    public List<RecordClip> getClipList() {
        return clipList;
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
