/*
 * Public-field holder of one media item's image and video strings, name, source and a video flag.
 */
package app.lanravo.revamp.model.beans;

public class ExternalMediaModel {
    public String thumbImage;
    public String standardImage;
    public String lowImage;
    public String standardVideo;
    public String name;
    public String source;
    public boolean isVideo;
}
