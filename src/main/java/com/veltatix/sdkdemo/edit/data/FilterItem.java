package com.veltatix.sdkdemo.edit.data;

import java.io.Serializable;

/**
 * One filter, face prop or transition in a list: a built-in effect (named by filterName, shown
 * with the drawable imageId), or one from a bundle or a downloaded package (named by packageId,
 * shown from imageUrl). Serializable so a list of them can travel in a Bundle.
 */
public class FilterItem implements Serializable {
    public static final int FILTERMODE_BUILTIN = 0;
    public static final int FILTERMODE_BUNDLE = 1;
    public static final int FILTERMODE_PACKAGE = 2;

    private int filterMode = FILTERMODE_BUILTIN;
    private String filterName;
    private String packageId;
    private String imageUrl;
    private int imageId;
    private int assetId;
    private float filterIntensity = 1.0f;

    public int getFilterMode() {
        return filterMode;
    }

    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getAssetId() {
        return assetId;
    }

    public void setAssetId(int assetId) {
        this.assetId = assetId;
    }

    public float getFilterIntensity() {
        return filterIntensity;
    }

    public void setFilterIntensity(float filterIntensity) {
        this.filterIntensity = filterIntensity;
    }
}
