/*
 * Holds five integer counters read by Gson from a JSON object: likes under two separate keys,
 * shares, total comments and views. The Java names differ from the keys: "likeCount" feeds
 * loveCount and "likeCounter" feeds loveCounter, so the annotations, not the names, decide the
 * mapping. Each counter is a primitive int, so a missing key leaves it at 0.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoveCount implements Serializable {

    @Expose
    @SerializedName("likeCount")
    private int loveCount;

    @Expose
    @SerializedName("likeCounter")
    private int loveCounter;

    @Expose
    @SerializedName("shares")
    private int shares;

    @Expose
    @SerializedName("totalComments")
    private int totalComments;

    @Expose
    @SerializedName("views")
    private int views;

    public int getLoveCount() {
        return loveCount;
    }

    public int getLoveCounter() {
        return loveCounter;
    }

    public int getShares() {
        return shares;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public int getViews() {
        return views;
    }

    public void setLoveCount(int loveCount) {
        this.loveCount = loveCount;
    }

    public void setLoveCounter(int loveCounter) {
        this.loveCounter = loveCounter;
    }

    public void setShares(int shares) {
        this.shares = shares;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    public void setViews(int views) {
        this.views = views;
    }
}
