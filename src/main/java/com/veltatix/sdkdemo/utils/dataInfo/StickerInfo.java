package com.veltatix.sdkdemo.utils.dataInfo;

import android.graphics.PointF;

/**
 * A sticker placed on the timeline, as the sticker list shows it (its cover image); and, from the sticker editor,
 * its in/out points, z value, scale, rotation and translation.
 */
public class StickerInfo implements Cloneable {
    private long inPoint;
    private long outPoint;
    private int animateStickerZVal;
    private float scaleFactor = 1f;
    private float rotation;
    private PointF translation;

    public long getInPoint() { return inPoint; }
    public void setInPoint(long p) { inPoint = p; }
    public long getOutPoint() { return outPoint; }
    public void setOutPoint(long p) { outPoint = p; }
    public int getAnimateStickerZVal() { return animateStickerZVal; }
    public void setAnimateStickerZVal(int z) { animateStickerZVal = z; }
    public float getScaleFactor() { return scaleFactor; }
    public void setScaleFactor(float s) { scaleFactor = s; }
    public float getRotation() { return rotation; }
    public void setRotation(float r) { rotation = r; }
    public PointF getTranslation() { return translation; }
    public void setTranslation(PointF p) { translation = p; }

    /** A copy with its own translation point. */
    @Override
    public StickerInfo clone() {
        try {
            StickerInfo copy = (StickerInfo) super.clone();
            copy.translation = translation == null ? null : new PointF(translation.x, translation.y);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
    private String imagePath;
    private String id;
    private boolean customSticker;
    private long duration;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** The sticker package id (the Mimo story screen: the template's ending watermark). */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isCustomSticker() {
        return customSticker;
    }

    public void setCustomSticker(boolean customSticker) {
        this.customSticker = customSticker;
    }

    /** How long the sticker shows, in microseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
