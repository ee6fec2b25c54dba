// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** A caption package with several text items (their count comes with the package; one without a file has one). */
public class NvsTimelineCompoundCaption extends NvsTimelineObject {
    public static final int BOUNDING_TYPE_TEXT = 0;
    private final String packageId;
    private final List<String> texts = new ArrayList<>();
    private final List<NvsColor> colors = new ArrayList<>();

    NvsTimelineCompoundCaption(long inPoint, long duration, String packageId) {
        super(inPoint, duration);
        this.packageId = packageId;
        // Every compound caption here gets a single empty text item, whatever its package; the SDK
        // takes the item count from the package.
        texts.add("");
        colors.add(new NvsColor(1, 1, 1, 1));
    }

    public String getCaptionStylePackageId() { return packageId; }
    public int getCaptionCount() { return texts.size(); }
    public String getText(int i) { return i >= 0 && i < texts.size() ? texts.get(i) : null; }
    public void setText(int i, String t) { if (i >= 0 && i < texts.size()) texts.set(i, t); }
    public NvsColor getTextColor(int i) { return i >= 0 && i < colors.size() ? colors.get(i) : null; }
    public void setTextColor(int i, NvsColor c) { if (i >= 0 && i < colors.size()) colors.set(i, c); }
    public PointF getCaptionTranslation() { return translation; }
    public void setCaptionTranslation(PointF p) { translation = p; }
    public void translateCaption(PointF d) { translate(d); }
    /**
     * The anchor is ignored here, while the SDK scales about it.
     */
    public void scaleCaption(float f, PointF anchor) { scale(f); }
    public void rotateCaption(float a, PointF anchor) { rotate(a); }
    public void rotateCaptionAroundCenter(float a) { rotate(a); }
    public void rotateCaptionAroundCenter(float a, int boundingType) { rotate(a); }
    public List<PointF> getCompoundBoundingVertices(int type) { return getBoundingRectangleVertices(); }
    public List<PointF> getCaptionBoundingVertices(int index, int type) { return index >= 0 && index < texts.size() ? getBoundingRectangleVertices() : null; }
}
