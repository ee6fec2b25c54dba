/*
 * Same shape as ImageFolder: a folder's name, picture, count, Media list and selection flag.
 */
package app.lanravo.revamp.model.beans;

import java.util.ArrayList;

public class MediaFolder {
    public String name;
    public String picture;
    public int count;
    public ArrayList<Media> mMediaArrayList;
    public boolean isSelected;
}
