package com.veltatix.sdkdemo.utils.dataInfo;

/**
 * Written from its callers (the Mimo story screen): a compound caption to lay over the timeline, by the caption
 * style package it uses and the span it covers (microseconds).
 */
public class CompoundCaptionInfo {
    private long inPoint;
    private long outPoint;
    private String captionStyleUuid;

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
}
