// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsVideoClip extends NvsClip {
    private final List<NvsVideoFx> fx = new ArrayList<>();
    private boolean imageMotionAnimationEnabled;
    private int extraVideoRotation;

    NvsVideoClip(NvsTrack track, String filePath, long trimIn, long trimOut) {
        super(track, filePath, trimIn, trimOut);
    }

    /**
     * Any name gives a new effect here; the SDK returns null for a name it does not know.
     */
    public NvsVideoFx appendBuiltinFx(String fxName) {
        NvsVideoFx f = new NvsVideoFx(fxName);
        fx.add(f);
        return f;
    }

    public NvsVideoFx appendPackagedFx(String packageId) {
        NvsVideoFx f = new NvsVideoFx(null, packageId);
        fx.add(f);
        return f;
    }

    public void removeAllFx() { fx.clear(); }
    public int getFxCount() { return fx.size(); }
    public NvsVideoFx getFxByIndex(int i) { return i >= 0 && i < fx.size() ? fx.get(i) : null; }
    public void setImageMotionAnimationEnabled(boolean enabled) { imageMotionAnimationEnabled = enabled; }
    public boolean getImageMotionAnimationEnabled() { return imageMotionAnimationEnabled; }
    public void setExtraVideoRotation(int rotation) { extraVideoRotation = rotation; }
    public int getExtraVideoRotation() { return extraVideoRotation; }
}
