// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

/** A timeline: its video and audio tracks, and the captions, compound captions and stickers laid over it. */
public class NvsTimeline {
    private final NvsVideoResolution videoRes;
    private final NvsRational videoFps;
    private final NvsAudioResolution audioRes;
    private final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    private final List<NvsAudioTrack> audioTracks = new ArrayList<>();
    private final List<NvsTimelineCaption> captions = new ArrayList<>();
    private final List<NvsTimelineCompoundCaption> compoundCaptions = new ArrayList<>();
    private final List<NvsTimelineAnimatedSticker> stickers = new ArrayList<>();
    long position;

    NvsTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
        this.videoRes = videoRes;
        this.videoFps = videoFps;
        this.audioRes = audioRes;
    }

    private String themeId;

    /**
     * Only records the id here, so any non-null id succeeds; the SDK actually applies the theme
     * package and fails for an id with no installed package.
     */
    public boolean applyTheme(String themePackageId) { themeId = themePackageId; return themePackageId != null; }
    public void removeCurrentTheme() { themeId = null; }
    public NvsVideoResolution getVideoRes() { return videoRes; }
    public NvsRational getVideoFps() { return videoFps; }
    public NvsAudioResolution getAudioRes() { return audioRes; }

    /** The longest video track's duration. */
    public long getDuration() {
        long d = 0;
        for (NvsVideoTrack t : videoTracks) d = Math.max(d, t.getDuration());
        return d;
    }

    public NvsVideoTrack appendVideoTrack() { NvsVideoTrack t = new NvsVideoTrack(); videoTracks.add(t); return t; }
    public int videoTrackCount() { return videoTracks.size(); }
    public NvsVideoTrack getVideoTrackByIndex(int i) { return i >= 0 && i < videoTracks.size() ? videoTracks.get(i) : null; }
    public boolean removeVideoTrack(int i) { if (i < 0 || i >= videoTracks.size()) return false; videoTracks.remove(i); return true; }
    public NvsAudioTrack appendAudioTrack() { NvsAudioTrack t = new NvsAudioTrack(); audioTracks.add(t); return t; }
    public int audioTrackCount() { return audioTracks.size(); }
    public NvsAudioTrack getAudioTrackByIndex(int i) { return i >= 0 && i < audioTracks.size() ? audioTracks.get(i) : null; }
    public boolean removeAudioTrack(int i) { if (i < 0 || i >= audioTracks.size()) return false; audioTracks.remove(i); return true; }

    public NvsTimelineCaption addCaption(String text, long inPoint, long duration, String captionStylePackageId) {
        return add(captions, new NvsTimelineCaption(text, inPoint, duration, captionStylePackageId, false));
    }

    public NvsTimelineCaption addModularCaption(String text, long inPoint, long duration) {
        return add(captions, new NvsTimelineCaption(text, inPoint, duration, "", true));
    }

    public NvsTimelineCompoundCaption addCompoundCaption(long inPoint, long duration, String packageId) {
        return add(compoundCaptions, new NvsTimelineCompoundCaption(inPoint, duration, packageId));
    }

    public NvsTimelineAnimatedSticker addAnimatedSticker(long inPoint, long duration, String packageId) {
        return add(stickers, new NvsTimelineAnimatedSticker(inPoint, duration, packageId, false, null));
    }

    public NvsTimelineAnimatedSticker addCustomAnimatedSticker(long inPoint, long duration, String packageId, String imagePath) {
        return add(stickers, new NvsTimelineAnimatedSticker(inPoint, duration, packageId, true, imagePath));
    }

    private static <T> T add(List<T> list, T o) { list.add(o); return o; }

    private static <T> T next(List<T> list, T o) {
        int i = list.indexOf(o);
        return i >= 0 && i + 1 < list.size() ? list.get(i + 1) : null;
    }

    private static <T> T remove(List<T> list, T o) {
        int i = list.indexOf(o);
        if (i < 0) return null;
        list.remove(i);
        return i < list.size() ? list.get(i) : null;
    }

    private static <T extends NvsTimelineObject> List<T> at(List<T> list, long pos) {
        List<T> out = new ArrayList<>();
        for (T o : list) if (o.inPoint <= pos && pos < o.outPoint) out.add(o);
        return out;
    }

    public NvsTimelineCaption getFirstCaption() { return captions.isEmpty() ? null : captions.get(0); }
    public NvsTimelineCaption getNextCaption(NvsTimelineCaption c) { return next(captions, c); }
    public NvsTimelineCaption removeCaption(NvsTimelineCaption c) { return remove(captions, c); }
    public List<NvsTimelineCaption> getCaptionsByTimelinePosition(long pos) { return at(captions, pos); }

    public NvsTimelineCompoundCaption getFirstCompoundCaption() { return compoundCaptions.isEmpty() ? null : compoundCaptions.get(0); }
    public NvsTimelineCompoundCaption getNextCaption(NvsTimelineCompoundCaption c) { return next(compoundCaptions, c); }
    public NvsTimelineCompoundCaption removeCompoundCaption(NvsTimelineCompoundCaption c) { return remove(compoundCaptions, c); }
    public List<NvsTimelineCompoundCaption> getCompoundCaptionsByTimelinePosition(long pos) { return at(compoundCaptions, pos); }

    public NvsTimelineAnimatedSticker getFirstAnimatedSticker() { return stickers.isEmpty() ? null : stickers.get(0); }
    public NvsTimelineAnimatedSticker getNextAnimatedSticker(NvsTimelineAnimatedSticker s) { return next(stickers, s); }
    public NvsTimelineAnimatedSticker removeAnimatedSticker(NvsTimelineAnimatedSticker s) { return remove(stickers, s); }
    public List<NvsTimelineAnimatedSticker> getAnimatedStickersByTimelinePosition(long pos) { return at(stickers, pos); }
}
