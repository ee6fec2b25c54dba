package com.veltatix.sdkdemo.utils.dataInfo;

/**
 * Written from its callers in the build (the caption editor's caption list): one caption of the timeline as the list
 * shows it, by its text, its text colour (a colour string such as "#ffffff") and the font file it is drawn in.
 */
public class CaptionInfo {
    private String text;
    private String captionColor;
    private String captionFont;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCaptionColor() {
        return captionColor;
    }

    public void setCaptionColor(String captionColor) {
        this.captionColor = captionColor;
    }

    public String getCaptionFont() {
        return captionFont;
    }

    public void setCaptionFont(String captionFont) {
        this.captionFont = captionFont;
    }
}
