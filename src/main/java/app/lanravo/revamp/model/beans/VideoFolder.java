/*
 * Like MediaFolder but with a video string where MediaFolder has picture; its list still holds
 * Media.
 */
package app.lanravo.revamp.model.beans;

import java.util.ArrayList;

public class VideoFolder {
    public String name;
    public String video;
    public int count;
    public ArrayList<Media> mVideoArrayList;
    public boolean isSelected;
}
