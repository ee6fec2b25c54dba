package com.veltatix.sdkdemo.edit.music;

/**
 * Written from its callers in the build (the Mimo story screen, the music sheet's binding and binding adapters): a
 * music track on the timeline, by its file and its trim and in points (microseconds), with the title, artist, cover
 * and length (microseconds) the music sheet shows. The music picker and the capture screen (still listed) build it
 * in two other forms, a 12-argument and a 30-argument constructor; they add those when they come in.
 */
public class MusicInfo {
    private String fileUrl;
    private long trimIn;
    private long trimOut;
    private long inPoint;
    private String title;
    private String artist;
    private String imageThumb;
    private long duration;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    public long getInPoint() {
        return inPoint;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
