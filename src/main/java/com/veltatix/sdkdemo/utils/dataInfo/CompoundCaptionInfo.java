package com.veltatix.sdkdemo.utils.dataInfo;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Written from its callers (the Mimo story screen and the compound-caption editor): a compound caption laid over
 * the timeline, by the caption style package it uses and the span it covers (microseconds), its z value (which
 * links it to the timeline's caption), its placement (scale, anchor, rotation, translation) and one attribute
 * entry (text, font, colour) for each of its parts.
 */
public class CompoundCaptionInfo {
    private long inPoint;
    private long outPoint;
    private String captionStyleUuid;
    private int captionZVal;
    private float scaleFactorX = 1f;
    private float scaleFactorY = 1f;
    private PointF anchor;
    private float rotation;
    private PointF translation;
    private ArrayList<CompoundCaptionAttr> captionAttributeList = new ArrayList<>();

    /** One part of a compound caption: its text, font name and colour (a colour string). */
    public static class CompoundCaptionAttr {
        private String captionText;
        private String captionFontName;
        private String captionColor;

        public String getCaptionText() { return captionText; }
        public void setCaptionText(String captionText) { this.captionText = captionText; }
        public String getCaptionFontName() { return captionFontName; }
        public void setCaptionFontName(String captionFontName) { this.captionFontName = captionFontName; }
        public String getCaptionColor() { return captionColor; }
        public void setCaptionColor(String captionColor) { this.captionColor = captionColor; }

        public CompoundCaptionAttr copy() {
            CompoundCaptionAttr attr = new CompoundCaptionAttr();
            attr.captionText = captionText;
            attr.captionFontName = captionFontName;
            attr.captionColor = captionColor;
            return attr;
        }
    }

    public long getInPoint() {
        return inPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public long getOutPoint() {
        return outPoint;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public String getCaptionStyleUuid() {
        return captionStyleUuid;
    }

    public void setCaptionStyleUuid(String captionStyleUuid) {
        this.captionStyleUuid = captionStyleUuid;
    }

    public int getCaptionZVal() { return captionZVal; }
    public void setCaptionZVal(int captionZVal) { this.captionZVal = captionZVal; }
    public float getScaleFactorX() { return scaleFactorX; }
    public void setScaleFactorX(float scaleFactorX) { this.scaleFactorX = scaleFactorX; }
    public float getScaleFactorY() { return scaleFactorY; }
    public void setScaleFactorY(float scaleFactorY) { this.scaleFactorY = scaleFactorY; }
    public PointF getAnchor() { return anchor; }
    public void setAnchor(PointF anchor) { this.anchor = anchor; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public PointF getTranslation() { return translation; }
    public void setTranslation(PointF translation) { this.translation = translation; }
    public ArrayList<CompoundCaptionAttr> getCaptionAttributeList() { return captionAttributeList; }
    public void setCaptionAttributeList(ArrayList<CompoundCaptionAttr> list) { this.captionAttributeList = list; }

    /** A deep copy (points and attribute entries copied), as the editor's working list keeps. */
    public CompoundCaptionInfo copy() {
        CompoundCaptionInfo info = new CompoundCaptionInfo();
        info.inPoint = inPoint;
        info.outPoint = outPoint;
        info.captionStyleUuid = captionStyleUuid;
        info.captionZVal = captionZVal;
        info.scaleFactorX = scaleFactorX;
        info.scaleFactorY = scaleFactorY;
        info.anchor = anchor == null ? null : new PointF(anchor.x, anchor.y);
        info.rotation = rotation;
        info.translation = translation == null ? null : new PointF(translation.x, translation.y);
        if (captionAttributeList != null) {
            for (CompoundCaptionAttr attr : captionAttributeList) {
                info.captionAttributeList.add(attr.copy());
            }
        }
        return info;
    }
}
