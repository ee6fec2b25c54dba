package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A home feed card parsed by HomeApiDeserializer from its "type", with the fields its card shows.
 */
public class TypeFeaturedNearByCard extends HomeApiParsing {
    @SerializedName("categoryId")
    @Expose
    public String categoryId;

    @SerializedName("categoryImage")
    @Expose
    public String categoryImage;

    @SerializedName("categoryName")
    @Expose
    public String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryImage() {
        return categoryImage;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
