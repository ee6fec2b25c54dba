/*
 * Models a Gson-parsed response of nearby items: a status, a message, a "nextToken" string and a
 * "data" array turned into NearByData objects. NearByData is a static nested class, so Gson builds
 * it with its no-argument constructor, and every String field keeps its empty default when its key
 * is missing. Accessors only read and write fields, and the JSON key names in the annotations
 * decide parsing.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TryoutsNearBy {

    @SerializedName("status")
    @Expose
    private String status = "";

    /**
     * Filled from "message"; the field, getMesssage and setMesssage all use the three-s spelling.
     */
    @SerializedName("message")
    @Expose
    private String messsage = "";

    /**
     * Returned exactly as sent; an absent key leaves the empty string rather than null.
     */
    @SerializedName("nextToken")
    @Expose
    private String nextToken = "";

    /**
     * Starts as an empty ArrayList, so a missing "data" key yields an empty list; an explicit JSON
     * null, or setNearByDataList(null), still replaces it with null.
     */
    @SerializedName("data")
    @Expose
    private List<NearByData> nearByDataList = new ArrayList<>();

    public String getMesssage() {
        return messsage;
    }

    public List<NearByData> getNearByDataList() {
        return nearByDataList;
    }

    public String getNextToken() {
        return nextToken;
    }

    public String getStatus() {
        return status;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setNearByDataList(List<NearByData> nearByDataList) {
        this.nearByDataList = nearByDataList;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One element of "data". Three fields take their values from the "lanraVoId", "lanraVoImage"
     * and "lanraVoVideo" keys, although their names start with postId.
     */
    public static class NearByData {
        @SerializedName("wishListId")
        @Expose
        private String wishListId = "";

        @SerializedName("lanraVoId")
        @Expose
        private String postId = "";

        @SerializedName("checkIn")
        @Expose
        private String checkIn = "";

        @SerializedName("lanraVoImage")
        @Expose
        private String postIdImage = "";

        /**
         * Parsed as booleans here, so a missing key reads false; MicroPlaces.PlacesData keeps the
         * same keys as Strings instead.
         */
        @SerializedName("isVideo")
        @Expose
        private boolean isVideo;

        @SerializedName("isVoice")
        @Expose
        private boolean isVoice;

        @SerializedName("lanraVoVideo")
        @Expose
        private String postIdVideo = "";

        /**
         * Kept as text exactly as sent, so any numeric use needs parsing and a fallback for the
         * empty default.
         */
        @SerializedName("distance")
        @Expose
        private String distance = "";

        @SerializedName("trailId")
        @Expose
        private String trailId = "";

        public String getCheckIn() {
            return checkIn;
        }

        public String getDistance() {
            return distance;
        }

        public String getPostId() {
            return postId;
        }

        public String getPostIdImage() {
            return postIdImage;
        }

        public String getPostIdVideo() {
            return postIdVideo;
        }

        public String getTrailId() {
            return trailId;
        }

        public String getWishListId() {
            return wishListId;
        }
        /**
         * Reads the isVideo field; Gson writes that field directly and never calls this getter or
         * setVideo.
         */
        public boolean isVideo() {
            return isVideo;
        }

        public boolean isVoice() {
            return isVoice;
        }

        public void setCheckIn(String checkIn) {
            this.checkIn = checkIn;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setPostIdImage(String postIdImage) {
            this.postIdImage = postIdImage;
        }

        public void setPostIdVideo(String postIdVideo) {
            this.postIdVideo = postIdVideo;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }

        public void setVideo(boolean video) {
            isVideo = video;
        }

        public void setVoice(boolean voice) {
            isVoice = voice;
        }

        public void setWishListId(String wishListId) {
            this.wishListId = wishListId;
        }
    }
}
