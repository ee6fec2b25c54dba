// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A track: clips laid end to end from 0. A clip's length is its file's duration when no trim is given. */
public abstract class NvsTrack {
    final List<NvsClip> clips = new ArrayList<>();
    private NvsVolume volume = new NvsVolume(1f, 1f);

    abstract NvsClip newClip(String filePath, long trimIn, long trimOut);

    static long fileDuration(String filePath) {
        if (filePath == null || !new File(filePath).isFile()) return -1;
        return new NvsAVFileInfo(filePath).getDuration();
    }

    NvsClip add(int index, String filePath, long trimIn, long trimOut) {
        if (trimOut < 0) trimOut = fileDuration(filePath);
        if (trimOut <= trimIn) return null;
        NvsClip c = newClip(filePath, trimIn, trimOut);
        clips.add(Math.max(0, Math.min(index, clips.size())), c);
        relayout();
        return c;
    }

    void relayout() {
        long at = 0;
        for (NvsClip c : clips) {
            c.inPoint = at;
            at = c.getOutPoint();
        }
    }

    public int getClipCount() { return clips.size(); }
    public long getDuration() { return clips.isEmpty() ? 0 : clips.get(clips.size() - 1).getOutPoint(); }

    public boolean removeClip(int index, boolean keepSpace) {
        if (index < 0 || index >= clips.size()) return false;
        clips.remove(index);
        relayout();
        return true;
    }

    public boolean removeAllClips() {
        clips.clear();
        return true;
    }

    public void setVolumeGain(float left, float right) { volume = new NvsVolume(left, right); }
    public NvsVolume getVolumeGain() { return volume; }
}
