/*
 * Maps a places response from JSON through Gson: a status, a message and a "resultArray" list
 * whose elements become PlacesData objects. Each PlacesData carries one item's author, location,
 * media flags and text, plus three nested objects for image variants, counts and user status. The
 * getters and setters only read and write fields, and all parsing is done by Gson through the
 * SerializedName keys. Renaming a Java field is therefore safe only if its annotation stays the
 * same.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MicroPlaces {

    @SerializedName("status")
    @Expose
    private String status = "";

    /**
     * The JSON key is "message", but the Java field and its accessors are spelled with three s, so
     * code must call getMesssage to reach it.
     */
    @SerializedName("message")
    @Expose
    private String messsage = "";


    /**
     * Has no initializer, so this is null when "resultArray" is missing or null; callers that
     * iterate it must check for null first.
     */
    @SerializedName("resultArray")
    @Expose
    private List<PlacesData> placesDataList;

    public String getMesssage() {
        return messsage;
    }

    public List<PlacesData> getPlacesDataList() {
        return placesDataList;
    }

    public String getStatus() {
        return status;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setPlacesDataList(List<PlacesData> placesDataList) {
        this.placesDataList = placesDataList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared as a non-static inner class, so each instance is tied to an enclosing MicroPlaces,
     * and code outside must create it through one, as in outer.new PlacesData().
     */
    public class PlacesData {
        @SerializedName("userId")
        @Expose
        private String userId = "";

        @SerializedName("createdByUserName")
        @Expose
        private String createdByUserName = "";

        @SerializedName("userAvatar")
        @Expose
        private String userAvatar = "";

        @SerializedName("userStatus")
        @Expose
        private UserStatus userStatus;

        @SerializedName("checkInLocation")
        @Expose
        private String checkInLocation = "";
        /**
         * The JSON key "lanraVoId" lands in postId, not in postIds.
         */
        @SerializedName("lanraVoId")
        @Expose
        private String postId = "";
        /**
         * Kept as a String, unlike the boolean flags in TryoutsNearBy.NearByData, so a JSON true
         * or false arrives as the text "true" or "false" and callers compare strings; with no
         * initializer, a missing key leaves null.
         */
        @SerializedName("isVideo")
        @Expose
        private String isVideo;

        @SerializedName("isVoice")
        @Expose
        private String isVoice;

        /**
         * Kept as the raw string from the response; this class does no date parsing.
         */
        @SerializedName("createdDateTime")
        @Expose
        private String createdDateTime = "";

        @SerializedName("lanraVoImage")
        @Expose
        private String lanraVoImage = "";

        /**
         * Latitude, longitude and distance are all kept as text exactly as sent, so any arithmetic
         * needs parsing first, and the empty default must be handled because it does not parse as
         * a number.
         */
        @SerializedName("latitude")
        @Expose
        private String latitude = "";

        @SerializedName("distance")
        @Expose
        private String distance = "";

        @SerializedName("longitude")
        @Expose
        private String longitude = "";

        @SerializedName("about")
        @Expose
        private String about = "";

        @SerializedName("tags")
        @Expose
        private String tags = "";

        @SerializedName("city")
        @Expose
        private String city = "";

        /**
         * Object-valued fields such as this one, counts and userStatus have no initializer and are
         * null when their key is missing.
         */
        @SerializedName("imageList")
        @Expose
        private MicroPlacesImageList microPlacesImageList;

        /**
         * Reached through getPostIds; calling getPostId by mistake returns the other key's value
         * without any error, because both are Strings with the same empty default.
         */
        @SerializedName("postId")
        @Expose
        private String postIds = "";


        @SerializedName("counts")
        @Expose
        private Counts counts;

        @SerializedName("trailId")
        @Expose
        private String trailId = "";

        public String getAbout() {
            return about;
        }

        public String getCheckInLocation() {
            return checkInLocation;
        }

        public String getCity() {
            return city;
        }

        public Counts getCounts() {
            return counts;
        }

        public String getCreatedByUserName() {
            return createdByUserName;
        }

        public String getCreatedDateTime() {
            return createdDateTime;
        }

        public String getDistance() {
            return distance;
        }

        public String getLanraVoImage() {
            return lanraVoImage;
        }

        public String getIsVideo() {
            return isVideo;
        }

        public String getIsVoice() {
            return isVoice;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public MicroPlacesImageList getMicroPlacesImageList() {
            return microPlacesImageList;
        }

        public String getPostId() {
            return postId;
        }

        public String getPostIds() {
            return postIds;
        }

        public String getTags() {
            return tags;
        }

        public String getTrailId() {
            return trailId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserId() {
            return userId;
        }

        public UserStatus getUserStatus() {
            return userStatus;
        }

        public void setAbout(String about) {
            this.about = about;
        }

        public void setCheckInLocation(String checkInLocation) {
            this.checkInLocation = checkInLocation;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounts(Counts counts) {
            this.counts = counts;
        }

        public void setCreatedByUserName(String createdByUserName) {
            this.createdByUserName = createdByUserName;
        }

        public void setCreatedDateTime(String createdDateTime) {
            this.createdDateTime = createdDateTime;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setLanraVoImage(String lanraVoImage) {
            this.lanraVoImage = lanraVoImage;
        }

        public void setIsVideo(String isVideo) {
            this.isVideo = isVideo;
        }

        public void setIsVoice(String isVoice) {
            this.isVoice = isVoice;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setMicroPlacesImageList(MicroPlacesImageList microPlacesImageList) {
            this.microPlacesImageList = microPlacesImageList;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setPostIds(String postIds) {
            this.postIds = postIds;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserStatus(UserStatus userStatus) {
            this.userStatus = userStatus;
        }




        /**
         * Holds six image variants keyed micro, mini, medium, mega, orig and blur, each a String
         * that defaults to empty; choosing which one to show is left to the caller.
         */
        public class MicroPlacesImageList{

            @SerializedName("micro")
            @Expose
            private String micro = "";

            @SerializedName("mini")
            @Expose
            private String mini = "";

            @SerializedName("medium")
            @Expose
            private String medium = "";
            @SerializedName("mega")
            @Expose
            private String mega = "";

            @SerializedName("orig")
            @Expose
            private String orig = "";

            @SerializedName("blur")
            @Expose
            private String blur = "";

            public String getBlur() {
                return blur;
            }

            public String getMedium() {
                return medium;
            }

            public String getMega() {
                return mega;
            }

            public String getMicro() {
                return micro;
            }

            public String getMini() {
                return mini;
            }

            public String getOrig() {
                return orig;
            }

            public void setBlur(String blur) {
                this.blur = blur;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public void setMega(String mega) {
                this.mega = mega;
            }

            public void setMicro(String micro) {
                this.micro = micro;
            }

            public void setMini(String mini) {
                this.mini = mini;
            }

            public void setOrig(String orig) {
                this.orig = orig;
            }
        }

        /**
         * Declares no fields, so Gson reads nothing from a "counts" object into it; the field only
         * shows whether the key was present, and the object itself holds no values.
         */
        public class Counts{

            public Counts() {

            }


        }

        /**
         * Keeps "isFollowing" and "isWishListAdded" as Strings that default to empty, and declares
         * no accessors, so only reflection, as Gson uses, reaches them.
         */
        public class UserStatus{
            @SerializedName("isFollowing")
            @Expose
            private String isFollowing = "";

            @SerializedName("isWishListAdded")
            @Expose
            private String isWishListAdded = "";
        }
    }


}
