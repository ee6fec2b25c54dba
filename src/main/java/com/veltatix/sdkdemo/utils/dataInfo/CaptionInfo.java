package com.veltatix.sdkdemo.utils.dataInfo;

import android.graphics.PointF;

import com.meicam.sdk.NvsColor;

/**
 * Written from its callers in the build (the caption editor's caption list): one caption of the timeline as the list
 * shows it, by its text, its text colour (a colour string such as "#ffffff") and the font file it is drawn in; and,
 * from the caption editor, the rest of a caption's saved state (colours, background radius, font path, z value,
 * in/out points, in/out animations and their durations, the animation row, rotation, scale, alignment, translation).
 */
public class CaptionInfo implements Cloneable {
    private String text;
    private String captionColor;
    private String captionFont;
    private NvsColor captionBGColor;
    private NvsColor captionTextColor;
    private float captionBackgroundRadius;
    private String captionFontPath;
    private float captionZVal;
    private long inPoint;
    private long outPoint;
    private String inAnimation;
    private String outAnimation;
    private int inAnimationDuration;
    private int outAnimationDuration;
    private int animationPosition;
    private float rotation;
    private float scaleFactorX = 1f;
    private float scaleFactorY = 1f;
    private int textAlignment = 1;
    private PointF translation;

    public NvsColor getCaptionBGColor() { return captionBGColor; }
    public void setCaptionBGColor(NvsColor c) { captionBGColor = c; }
    public NvsColor getCaptionTextColor() { return captionTextColor; }
    public void setCaptionTextColor(NvsColor c) { captionTextColor = c; }
    public float getCaptionBackgroundRadius() { return captionBackgroundRadius; }
    public void setCaptionBackgroundRadius(float r) { captionBackgroundRadius = r; }
    public String getCaptionFontPath() { return captionFontPath; }
    public void setCaptionFontPath(String path) { captionFontPath = path; }
    public float getCaptionZVal() { return captionZVal; }
    public void setCaptionZVal(float z) { captionZVal = z; }
    public long getInPoint() { return inPoint; }
    public void setInPoint(long p) { inPoint = p; }
    public long getOutPoint() { return outPoint; }
    public void setOutPoint(long p) { outPoint = p; }
    public String getInAnimation() { return inAnimation; }
    public void setInAnimation(String id) { inAnimation = id; }
    public String getOutAnimation() { return outAnimation; }
    public void setOutAnimation(String id) { outAnimation = id; }
    public int getInAnimationDuration() { return inAnimationDuration; }
    public void setInAnimationDuration(int d) { inAnimationDuration = d; }
    public int getOutAnimationDuration() { return outAnimationDuration; }
    public void setOutAnimationDuration(int d) { outAnimationDuration = d; }
    public int getAnimationPosition() { return animationPosition; }
    public void setAnimationPosition(int p) { animationPosition = p; }
    public float getRotation() { return rotation; }
    public void setRotation(float r) { rotation = r; }
    public float getScaleFactorX() { return scaleFactorX; }
    public void setScaleFactorX(float s) { scaleFactorX = s; }
    public float getScaleFactorY() { return scaleFactorY; }
    public void setScaleFactorY(float s) { scaleFactorY = s; }
    public int getTextAlignment() { return textAlignment; }
    public void setTextAlignment(int a) { textAlignment = a; }
    public PointF getTranslation() { return translation; }
    public void setTranslation(PointF p) { translation = p; }

    /** A copy with its own translation point (colours are shared: the editor replaces them, never changes them). */
    @Override
    public CaptionInfo clone() {
        try {
            CaptionInfo copy = (CaptionInfo) super.clone();
            copy.translation = translation == null ? null : new PointF(translation.x, translation.y);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCaptionColor() {
        return captionColor;
    }

    public void setCaptionColor(String captionColor) {
        this.captionColor = captionColor;
    }

    public String getCaptionFont() {
        return captionFont;
    }

    public void setCaptionFont(String captionFont) {
        this.captionFont = captionFont;
    }
}
