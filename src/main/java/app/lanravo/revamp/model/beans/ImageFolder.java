/*
 * Holds one folder's name, picture, count, list of Media and selection flag.
 */
package app.lanravo.revamp.model.beans;

import java.util.ArrayList;

public class ImageFolder {
    public String name;
    public String picture;
    public int count;
    public ArrayList<Media> mImageArrayList;
    public boolean isSelected;
}
