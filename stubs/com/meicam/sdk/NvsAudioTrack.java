// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

public class NvsAudioTrack extends NvsTrack {
    NvsClip newClip(String filePath, long trimIn, long trimOut) {
        return new NvsAudioClip(this, filePath, trimIn, trimOut);
    }

    public NvsAudioClip appendClip(String filePath) { return (NvsAudioClip) add(clips.size(), filePath, 0, -1); }
    public NvsAudioClip appendClip(String filePath, long trimIn, long trimOut) { return (NvsAudioClip) add(clips.size(), filePath, trimIn, trimOut); }
    public NvsAudioClip getClipByIndex(int index) { return index >= 0 && index < clips.size() ? (NvsAudioClip) clips.get(index) : null; }
}
