// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

public class NvsVideoTrack extends NvsTrack {
    private final Map<Integer, String> transitions = new HashMap<>();

    NvsClip newClip(String filePath, long trimIn, long trimOut) {
        return new NvsVideoClip(this, filePath, trimIn, trimOut);
    }

    public NvsVideoClip appendClip(String filePath) { return (NvsVideoClip) add(clips.size(), filePath, 0, -1); }
    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) { return (NvsVideoClip) add(clips.size(), filePath, trimIn, trimOut); }
    public NvsVideoClip addClip(String filePath, long inPoint) { return (NvsVideoClip) add(indexAt(inPoint), filePath, 0, -1); }
    public NvsVideoClip getClipByIndex(int index) { return index >= 0 && index < clips.size() ? (NvsVideoClip) clips.get(index) : null; }

    private int indexAt(long inPoint) {
        for (int i = 0; i < clips.size(); i++) if (clips.get(i).inPoint >= inPoint) return i;
        return clips.size();
    }

    public Object setBuiltinTransition(int srcClipIndex, String transitionName) {
        if (srcClipIndex < 0 || srcClipIndex >= clips.size() - 1) return null;
        transitions.put(srcClipIndex, transitionName);
        return transitionName;
    }

    /** A transition from an installed package, kept by its package id as a built-in one is kept by name. */
    public Object setPackagedTransition(int srcClipIndex, String packageId) {
        return setBuiltinTransition(srcClipIndex, packageId);
    }
}
