package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a profile's "miniTryouts" list: a tryout thumbnail, its image URL under "img". The
 * profile header shows up to ten of them (with "?size=mini"); an entry without a URL is drawn as a
 * placeholder tile.
 */
@Keep
public class MiniTryouts {

    @Expose
    @SerializedName("img")
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
