/*
 * Holds three values for a background video: its storyboard text, its length and its path, each
 * read and written through plain getters and setters with no checks. Unset strings stay null and
 * the length stays zero.
 */
package com.veltatix.sdkdemo.mimo.model;

/**
 * 背景视频信息model
 */
public class BackgroundVideoInfo {
    private String backgroundVideoStoryBoard;
    private long videoLength;
    private String videoPath;

    public String getBackgroundVideoStoryBoard() {
        return backgroundVideoStoryBoard;
    }

    public long getVideoLength() {
        return videoLength;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setBackgroundVideoStoryBoard(String backgroundVideoStoryBoard) {
        this.backgroundVideoStoryBoard = backgroundVideoStoryBoard;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
