/*
 * Plain public-field record for a category's id, name, image and flags.
 */
package app.lanravo.revamp.model.beans;

public class TaleCategory {
    public String id, name, image, tow, towImage;
    public boolean isDefault;
    public int isNew;
}
