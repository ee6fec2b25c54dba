package com.veltatix.sdkdemo.douvideo;

import androidx.annotation.Keep;

/**
 * One video template of the template config: its id (also the name of its downloaded package), the
 * name shown, the cover and preview video, the package to download (URL and size in bytes) and the creator,
 * duration and shot-count labels the template cards show.
 */
@Keep
public class TemplatePreview {
    private String id;
    private String displayName;
    private String coverUrl;
    private String previewVideoUrl;
    private String packageUrl;
    private long packageSize;
    private String creatorName;
    private String durationString;
    private String shotsNumberString;
    /** Whether the template list shows this template as the chosen one (set by the list, not by the config). */
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public long getPackageSize() {
        return packageSize;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getDurationString() {
        return durationString;
    }

    public String getShotsNumberString() {
        return shotsNumberString;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
