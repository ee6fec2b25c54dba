// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import android.graphics.PointF;

public class NvsTimelineAnimatedSticker extends NvsTimelineObject {
    private final String packageId;
    private final boolean custom;
    private final String imagePath;

    NvsTimelineAnimatedSticker(long inPoint, long duration, String packageId, boolean custom, String imagePath) {
        super(inPoint, duration);
        this.packageId = packageId;
        this.custom = custom;
        this.imagePath = imagePath;
    }

    public String getAnimatedStickerPackageId() { return packageId; }
    public boolean isCustomAnimatedSticker() { return custom; }
    public String getCustomAnimatedStickerImagePath() { return imagePath; }
    public float getScale() { return scaleX; }
    public void setScale(float s) { scaleX = s; scaleY = s; }
    public PointF getTranslation() { return translation; }
    public void setTranslation(PointF p) { translation = p; }
    public void translateAnimatedSticker(PointF d) { translate(d); }
    /**
     * The anchor is ignored here, while the SDK scales about it.
     */
    public void scaleAnimatedSticker(float f, PointF anchor) { scale(f); }
    public void rotateAnimatedSticker(float a) { rotate(a); }
}
