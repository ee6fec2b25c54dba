// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** What captions, compound captions and stickers share: a time span, a placement and an outline. */
public abstract class NvsTimelineObject {
    long inPoint;
    long outPoint;
    float scaleX = 1f;
    float scaleY = 1f;
    float rotationZ;
    float zValue;
    PointF translation = new PointF();
    PointF anchorPoint = new PointF();

    private final java.util.Map<String, String> templateAttachments = new java.util.HashMap<>();

    NvsTimelineObject(long inPoint, long duration) {
        this.inPoint = inPoint;
        this.outPoint = inPoint + duration;
    }

    public long getInPoint() { return inPoint; }
    /** A value a template package attached to this object (e.g. its replace id); null when none. */
    public String getTemplateAttachment(String key) { return templateAttachments.get(key); }
    public void setTemplateAttachment(String key, String value) { templateAttachments.put(key, value); }
    public long getOutPoint() { return outPoint; }
    public long changeInPoint(long p) { if (p < outPoint) inPoint = Math.max(0, p); return inPoint; }
    public long changeOutPoint(long p) { if (p > inPoint) outPoint = p; return outPoint; }
    public float getScaleX() { return scaleX; }
    public float getScaleY() { return scaleY; }
    public void setScaleX(float s) { scaleX = s; }
    public void setScaleY(float s) { scaleY = s; }
    public float getRotationZ() { return rotationZ; }
    public void setRotationZ(float r) { rotationZ = r; }
    public float getZValue() { return zValue; }
    public void setZValue(float z) { zValue = z; }
    public PointF getAnchorPoint() { return anchorPoint; }
    public void setAnchorPoint(PointF p) { anchorPoint = p; }

    /** The outline: a 200x100 box around the translation, scaled (rotation is not applied). */
    public List<PointF> getBoundingRectangleVertices() {
        float w = 100f * scaleX, h = 50f * scaleY;
        List<PointF> v = new ArrayList<>();
        v.add(new PointF(translation.x - w, translation.y + h));
        v.add(new PointF(translation.x - w, translation.y - h));
        v.add(new PointF(translation.x + w, translation.y - h));
        v.add(new PointF(translation.x + w, translation.y + h));
        return v;
    }

    void translate(PointF d) { translation = new PointF(translation.x + d.x, translation.y + d.y); }
    void scale(float f) { scaleX *= f; scaleY *= f; }
    void rotate(float a) { rotationZ += a; }
}
