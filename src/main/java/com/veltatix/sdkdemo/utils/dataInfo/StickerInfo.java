package com.veltatix.sdkdemo.utils.dataInfo;

/**
 * A sticker placed on the timeline, as the sticker list shows it (its cover image).
 */
public class StickerInfo {
    private String imagePath;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
