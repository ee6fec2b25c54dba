/*
 * Holds one carousel entry: an image, plus a screen and a target taken from the upper-case JSON
 * keys "SCREENTYPE" and "TARGETID". All three start as empty strings and are stored as given.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscoverCarousel extends Discover{
    @SerializedName("image")
    @Expose
    private String image = "";

    @SerializedName("SCREENTYPE")
    @Expose
    private String screen = "";

    @SerializedName("TARGETID")
    @Expose
    private String target = "";

    public String getImage() {
        return image;
    }

    public String getScreen() {
        return screen;
    }

    public String getTarget() {
        return target;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
