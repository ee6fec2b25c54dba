package com.veltatix.sdkdemo.utils.dataInfo;

/**
 * Written from its callers (the PiP screen): the filter applied to a clip, by built-in name or package id, with
 * its intensity; the filter list selects the entry that matches it.
 */
public class VideoClipFxInfo {
    /** A built-in filter, named by its name (as FilterItem.FILTERMODE_BUILTIN). */
    public static final int FXMODE_BUILTIN = 0;
    /** A filter from a package, named by its package id (as FilterItem.FILTERMODE_PACKAGE). */
    public static final int FXMODE_PACKAGE = 2;
    private String fxId;
    private int fxMode;
    private float fxIntensity = 1.0f;

    public String getFxId() {
        return fxId;
    }

    public void setFxId(String fxId) {
        this.fxId = fxId;
    }

    public int getFxMode() {
        return fxMode;
    }

    public void setFxMode(int fxMode) {
        this.fxMode = fxMode;
    }

    public float getFxIntensity() {
        return fxIntensity;
    }

    public void setFxIntensity(float fxIntensity) {
        this.fxIntensity = fxIntensity;
    }
}
