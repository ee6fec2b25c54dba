package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A home feed card parsed by HomeApiDeserializer from its "type", with the fields its card shows.
 */
public class TypeNearBy extends HomeApiParsing {
    @SerializedName("img")
    @Expose
    public String img;

    public String getImg() {
        return img;
    }
}
