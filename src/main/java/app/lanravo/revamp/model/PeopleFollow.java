package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A home feed card parsed by HomeApiDeserializer from its "type", with the fields its card shows.
 */
public class PeopleFollow extends HomeApiParsing {
    @SerializedName("img")
    @Expose
    public String img;

    @SerializedName("isFollowing")
    @Expose
    public boolean following;

    public String getImg() {
        return img;
    }

    public boolean isFollowing() {
        return following;
    }
}
