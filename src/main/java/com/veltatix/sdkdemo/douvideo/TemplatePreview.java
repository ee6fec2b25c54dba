package com.veltatix.sdkdemo.douvideo;

import androidx.annotation.Keep;

/**
 * One video template of the template config: its id (also the name of its downloaded package), the
 * name shown, the cover and preview video, and the package to download (URL and size in bytes).
 */
@Keep
public class TemplatePreview {
    private String id;
    private String displayName;
    private String coverUrl;
    private String previewVideoUrl;
    private String packageUrl;
    private long packageSize;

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
}
