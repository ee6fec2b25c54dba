/*
 * Holds three flags read from the isFollowing, isLoveAdded and isWishListAdded keys; each is a
 * primitive and is false when its key is missing, and the class can be written with Java
 * serialization.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStatus implements Serializable {
    @Expose
    @SerializedName("isFollowing")
    private boolean isFollowing;

    @Expose
    @SerializedName("isLoveAdded")
    private boolean isLoveAdded;

    @Expose
    @SerializedName("isWishListAdded")
    private boolean isWishListAdded;

    public boolean isFollowing() {
        return isFollowing;
    }

    public boolean isLoveAdded() {
        return isLoveAdded;
    }

    public boolean isWishListAdded() {
        return isWishListAdded;
    }

    /**
     * The setters drop the "is" prefix while the getters keep it, so setFollowing pairs with
     * isFollowing.
     */
    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setLoveAdded(boolean loveAdded) {
        isLoveAdded = loveAdded;
    }

    public void setWishListAdded(boolean wishListAdded) {
        isWishListAdded = wishListAdded;
    }
}
