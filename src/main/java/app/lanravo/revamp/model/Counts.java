/*
 * Serializable Gson model of comment, wish-list, view and like counts, each kept as a String that
 * defaults to empty when its key is absent.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Counts implements Serializable {

    @Expose
    @SerializedName("commentCount")
    private String commentCount = "";
    @Expose
    @SerializedName("wishListCount")
    private String wishListCount = "";
    @Expose
    @SerializedName("viewCount")
    private String viewCount = "";
    /**
     * The JSON key loveCount is stored as likeCount, so getLikeCount returns the loveCount value
     * and serialization writes loveCount.
     */
    @Expose
    @SerializedName("loveCount")
    private String likeCount = "";

    public String getCommentCount() {
        return commentCount;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getWishListCount() {
        return wishListCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public void setWishListCount(String wishListCount) {
        this.wishListCount = wishListCount;
    }
}
