// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

import android.graphics.PointF;

public class NvsTimelineCaption extends NvsTimelineObject {
    public static final int TEXT_ALIGNMENT_LEFT = 0;
    public static final int TEXT_ALIGNMENT_CENTER = 1;
    public static final int TEXT_ALIGNMENT_RIGHT = 2;
    private String text;
    private final String styleId;
    private final boolean modular;
    private NvsColor textColor = new NvsColor(1, 1, 1, 1);
    private NvsColor backgroundColor = new NvsColor(0, 0, 0, 0);
    private float backgroundRadius;
    private float fontSize = 72f;
    private String fontFilePath = "";
    private int textAlignment = TEXT_ALIGNMENT_CENTER;
    private float boundaryPaddingRatio;
    private String rendererPackageId = "", animationPackageId = "", inAnimationPackageId = "", outAnimationPackageId = "";
    private int animationPeriod, inAnimationDuration, outAnimationDuration;

    NvsTimelineCaption(String text, long inPoint, long duration, String styleId, boolean modular) {
        super(inPoint, duration);
        this.text = text;
        this.styleId = styleId;
        this.modular = modular;
    }

    public String getText() { return text; }
    public void setText(String t) { text = t; }
    public String getCaptionStylePackageId() { return styleId; }
    public boolean isModular() { return modular; }
    public NvsColor getTextColor() { return textColor; }
    public void setTextColor(NvsColor c) { textColor = c; }
    public NvsColor getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(NvsColor c) { backgroundColor = c; }
    public float getBackgroundRadius() { return backgroundRadius; }
    public void setBackgroundRadius(float r) { backgroundRadius = r; }
    public float getFontSize() { return fontSize; }
    public void setFontSize(float s) { fontSize = s; }
    public String getFontFilePath() { return fontFilePath; }
    public void setFontByFilePath(String path) { fontFilePath = path == null ? "" : path; }
    public int getTextAlignment() { return textAlignment; }
    public void setTextAlignment(int a) { textAlignment = a; }
    public float getBoundaryPaddingRatio() { return boundaryPaddingRatio; }
    public void setBoundaryPaddingRatio(float r) { boundaryPaddingRatio = r; }
    public PointF getCaptionTranslation() { return translation; }
    public void setCaptionTranslation(PointF p) { translation = p; }
    public void translateCaption(PointF d) { translate(d); }
    /**
     * The anchor is ignored here, so only the scale factors change; the SDK scales about the
     * anchor point.
     */
    public void scaleCaption(float f, PointF anchor) { scale(f); }
    /**
     * The anchor is ignored here, so this only adds to the angle; the SDK rotates about the anchor
     * point.
     */
    public void rotateCaption(float a, PointF anchor) { rotate(a); }
    public void rotateCaption(float a) { rotate(a); }
    public boolean applyModularCaptionRenderer(String id) { rendererPackageId = id; return true; }
    public boolean applyModularCaptionAnimation(String id) { animationPackageId = id; return true; }
    public boolean applyModularCaptionInAnimation(String id) { inAnimationPackageId = id; return true; }
    public boolean applyModularCaptionOutAnimation(String id) { outAnimationPackageId = id; return true; }
    public String getModularCaptionRendererPackageId() { return rendererPackageId; }
    public String getModularCaptionAnimationPackageId() { return animationPackageId; }
    public String getModularCaptionInAnimationPackageId() { return inAnimationPackageId; }
    public String getModularCaptionOutAnimationPackageId() { return outAnimationPackageId; }
    public int getModularCaptionAnimationPeroid() { return animationPeriod; }
    public void setModularCaptionAnimationPeroid(int p) { animationPeriod = p; }
    public int getModularCaptionInAnimationDuration() { return inAnimationDuration; }
    public void setModularCaptionInAnimationDuration(int d) { inAnimationDuration = d; }
    public int getModularCaptionOutAnimationDuration() { return outAnimationDuration; }
    public void setModularCaptionOutAnimationDuration(int d) { outAnimationDuration = d; }
}
