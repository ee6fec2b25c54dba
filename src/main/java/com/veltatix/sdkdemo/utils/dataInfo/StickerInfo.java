package com.veltatix.sdkdemo.utils.dataInfo;

/**
 * A sticker placed on the timeline, as the sticker list shows it (its cover image).
 */
public class StickerInfo {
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
