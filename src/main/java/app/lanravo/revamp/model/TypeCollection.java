/*
 * Holds a list read from "collections" and a single carousel read from "collectionCarousel", with
 * Gson mapping both through @SerializedName. Neither field has an initializer, so both start as
 * null. The list accessors are spelled getcollections and setcollections with a lowercase c.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TypeCollection implements Serializable {

    @Expose
    @SerializedName("collections")
    private List<Collection> collections;
    @Expose
    @SerializedName("collectionCarousel")
    private CollectionCarousel collectionCarousel;

    public CollectionCarousel getCollectionCarousel() {
        return collectionCarousel;
    }

    /**
     * Returns the stored list reference itself, so any changes made through the returned list show
     * up in this object.
     */
    public List<Collection> getcollections() {
        return collections;
    }

    public void setCollectionCarousel(CollectionCarousel collectionCarousel) {
        this.collectionCarousel = collectionCarousel;
    }

    public void setcollections(List<Collection> collections) {
        this.collections = collections;
    }
}
