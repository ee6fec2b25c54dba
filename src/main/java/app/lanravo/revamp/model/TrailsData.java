/*
 * Models one trail's detail reply: the owner under "user", the trail's metadata under "trail" and
 * its entries under "post". Gson reads each key named by @SerializedName into the field beneath
 * it, setting fields directly rather than through the setters. Trail nests a before snapshot, an
 * after snapshot and a counts block. Post describes one entry along the trail, and OtherUserInfo
 * describes the owner. All of these are non-static inner classes, so each one built by hand needs
 * an enclosing instance. Counts, sizes, coordinates and times are all kept as Strings for callers
 * to parse, while the booleans are primitives that read false until set.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TrailsData {

    /**
     * user has no initializer, so getUser returns null until it is set.
     */
    @Expose
    @SerializedName("user")
    private OtherUserInfo user;
    /**
     * trail has no initializer, so getTrail returns null until it is set; check it before reading
     * any trail fields.
     */
    @Expose
    @SerializedName("trail")
    private Trail trail;
    /**
     * The JSON key is the singular "post", but it holds a list. The list starts empty when
     * TrailsData is made with new, and setDataList swaps the reference, so setting null makes
     * getDataList return null.
     */
    @Expose
    @SerializedName("post")
    private List<Post> dataList = new ArrayList<>();

    public List<Post> getDataList() {
        return dataList;
    }

    public Trail getTrail() {
        return trail;
    }

    public OtherUserInfo getUser() {
        return user;
    }

    public void setDataList(List<Post> dataList) {
        this.dataList = dataList;
    }

    public void setTrail(Trail trail) {
        this.trail = trail;
    }

    public void setUser(OtherUserInfo user) {
        this.user = user;
    }

    /**
     * Trail has every key of Trails.TrailsData plus video, layout, suggestion and before/after
     * data. The two are unrelated classes, so one cannot be passed where the other is expected,
     * and the values have to be copied across field by field.
     */
    public class Trail {
        @Expose
        @SerializedName("name")
        private String name = "";
        @Expose
        @SerializedName("trailid")
        private String trailId = "";
        @Expose
        @SerializedName("trailCover")
        private String trailCover = "";
        @Expose
        @SerializedName("selravoCount")
        private String selravoCount = "";
        @Expose
        @SerializedName("dateTime")
        private String dateTime = "";
        @Expose
        @SerializedName("slug")
        private String slug = "";
        /**
         * The "counts" key maps to the LoveCount nested below in this class. Trails.TrailsData
         * uses its own LoveCount type for the same key.
         */
        @Expose
        @SerializedName("counts")
        private LoveCount loveCount;
        @Expose
        @SerializedName("userId")
        private String userId = "";
        @Expose
        @SerializedName("thumbImage")
        private String thumbImage = "";
        /**
         * consolidatedVideo and previewVideo are separate keys with separate values, and both
         * start as "".
         */
        @Expose
        @SerializedName("consolidatedVideo")
        private String consolidatedVideo = "";
        /**
         * A primitive boolean read from "isSuggested". Its getter is isSuggested(), while its
         * setter is setSuggested, which drops the is prefix.
         */
        @Expose
        @SerializedName("isSuggested")
        private boolean isSuggested;

        /**
         * heightRatio is a String, so turning it into a number needs a parse. For example,
         * Float.parseFloat("1.5") gives 1.5, but the starting "" makes that call throw
         * NumberFormatException.
         */
        @Expose
        @SerializedName("heightRatio")
        private String heightRatio = "";

        /**
         * The "before" and "after" keys each map to an object with its own "count" and "img". Both
         * start as null.
         */
        @Expose
        @SerializedName("before")
        private BeforeCount beforeCount;
        @Expose
        @SerializedName("after")
        private AfterCount afterCount;

        @Expose
        @SerializedName("previewVideo")
        private String previewVideo = "";

        /**
         * Returns the AfterCount object. Its own getAfterCount, below, returns the count string,
         * so the two calls share a name but return different types.
         */
        public AfterCount getAfterCount() {
            return afterCount;
        }

        public BeforeCount getBeforeCount() {
            return beforeCount;
        }

        public String getConsolidatedVideo() {
            return consolidatedVideo;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getHeightRatio() {
            return heightRatio;
        }

        public LoveCount getLoveCount() {
            return loveCount;
        }

        public String getName() {
            return name;
        }

        public String getPreviewVideo() {
            return previewVideo;
        }

        public String getSlug() {
            return slug;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public String getTrailCover() {
            return trailCover;
        }

        public String getTrailId() {
            return trailId;
        }

        public String getSelravoCount() {
            return selravoCount;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isSuggested() {
            return isSuggested;
        }

        public void setAfterCount(AfterCount afterCount) {
            this.afterCount = afterCount;
        }

        public void setBeforeCount(BeforeCount beforeCount) {
            this.beforeCount = beforeCount;
        }

        public void setConsolidatedVideo(String consolidatedVideo) {
            this.consolidatedVideo = consolidatedVideo;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setHeightRatio(String heightRatio) {
            this.heightRatio = heightRatio;
        }

        public void setLoveCount(LoveCount loveCount) {
            this.loveCount = loveCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreviewVideo(String previewVideo) {
            this.previewVideo = previewVideo;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setSuggested(boolean suggested) {
            isSuggested = suggested;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public void setTrailCover(String trailCover) {
            this.trailCover = trailCover;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }

        public void setSelravoCount(String selravoCount) {
            this.selravoCount = selravoCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Reading {"count":"3","img":"a.jpg"} under "before" makes getBeforeCount() on this object
         * return "3" and getBeforeImage() return "a.jpg". Trail.getBeforeCount returns the object
         * itself, not the string.
         */
        public class BeforeCount {
            @Expose
            @SerializedName("count")
            private String beforeCount = "";
            @Expose
            @SerializedName("img")
            private String beforeImage = "";

            public String getBeforeCount() {
                return beforeCount;
            }

            public String getBeforeImage() {
                return beforeImage;
            }

            public void setBeforeCount(String beforeCount) {
                this.beforeCount = beforeCount;
            }

            public void setBeforeImage(String beforeImage) {
                this.beforeImage = beforeImage;
            }
        }

        /**
         * AfterCount reads the same two keys, count and img, as BeforeCount, but from the "after"
         * object. Both fields start as "".
         */
        public class AfterCount {
            @Expose
            @SerializedName("count")
            private String afterCount = "";
            @Expose
            @SerializedName("img")
            private String afterImage = "";

            public String getAfterCount() {
                return afterCount;
            }

            public String getAfterImage() {
                return afterImage;
            }

            public void setAfterCount(String afterCount) {
                this.afterCount = afterCount;
            }

            public void setAfterImage(String afterImage) {
                this.afterImage = afterImage;
            }
        }

        /**
         * LoveCount holds five tallies as strings: loveCount, loveCounter, totalComments, shares
         * and views. loveCount and loveCounter are read from different keys, and nothing here ties
         * their values together.
         */
        public class LoveCount {
            @Expose
            @SerializedName("loveCount")
            private String loveCount = "";
            @Expose
            @SerializedName("loveCounter")
            private String loveCounter = "";
            @Expose
            @SerializedName("totalComments")
            private String totalComments = "";
            @Expose
            @SerializedName("shares")
            private String shares = "";
            @Expose
            @SerializedName("views")
            private String views = "";

            public String getLoveCount() {
                return loveCount;
            }

            public String getLoveCounter() {
                return loveCounter;
            }

            public String getShares() {
                return shares;
            }

            public String getTotalComments() {
                return totalComments;
            }

            public String getViews() {
                return views;
            }

            public void setLoveCount(String loveCount) {
                this.loveCount = loveCount;
            }

            public void setLoveCounter(String loveCounter) {
                this.loveCounter = loveCounter;
            }

            public void setShares(String shares) {
                this.shares = shares;
            }

            public void setTotalComments(String totalComments) {
                this.totalComments = totalComments;
            }

            public void setViews(String views) {
                this.views = views;
            }
        }
    }

    /**
     * Post is one entry along the trail, with its media, size, location, creation time and tryout
     * data. All of its String fields except width start as "".
     */
    public class Post {
        @Expose
        @SerializedName("postId")
        private String postId = "";
        @Expose
        @SerializedName("checkIn")
        private String checkIn = "";
        /**
         * distance, latitude and longitude are Strings, so any maths on them needs a parse first,
         * for example Double.parseDouble("12.5").
         */
        @Expose
        @SerializedName("distance")
        private String distance = "";
        @Expose
        @SerializedName("postImage")
        private String postImage = "";
        @Expose
        @SerializedName("postVideo")
        private String postVideo = "";
        @Expose
        @SerializedName("height")
        private String height = "";
        @Expose
        @SerializedName("latitude")
        private String latitude = "";
        @Expose
        @SerializedName("longitude")
        private String longitude = "";
        @Expose
        @SerializedName("placeId")
        private String placeId = "";
        @Expose
        @SerializedName("createdTime")
        private String createdTime = "";
        /**
         * The JSON key "default" is a reserved word, so the field is isDefault. Its accessors are
         * spelled isIsdefault and setIsdefault, and callers have to use those names exactly as
         * written.
         */
        @Expose
        @SerializedName("default")
        private boolean isDefault;
        @Expose
        @SerializedName("slug")
        private String slug = "";
        /**
         * tryoutCount is a String count, while tryoutStatus below is a primitive boolean that
         * starts as false.
         */
        @Expose
        @SerializedName("tryoutCount")
        private String tryoutCount = "";
        @Expose
        @SerializedName("tryoutStatus")
        private boolean tryoutStatus;
        /**
         * width has no initializer, unlike height, so getWidth can return null while getHeight
         * starts as "".
         */
        @Expose
        @SerializedName("width")
        private String width;
        /**
         * isVideo and isVoice are independent primitive flags. The class enforces no link between
         * them, or between them and postImage or postVideo.
         */
        @Expose
        @SerializedName("isVideo")
        private boolean isVideo;
        @Expose
        @SerializedName("isVoice")
        private boolean isVoice;

        public String getCheckIn() {
            return checkIn;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getDistance() {
            return distance;
        }

        public String getHeight() {
            return height;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPlaceId() {
            return placeId;
        }

        public String getPostId() {
            return postId;
        }

        public String getPostImage() {
            return postImage;
        }

        public String getPostVideo() {
            return postVideo;
        }

        public String getSlug() {
            return slug;
        }

        public String getTryoutCount() {
            return tryoutCount;
        }

        public String getWidth() {
            return width;
        }

        public boolean isIsdefault() {
            return isDefault;
        }

        public boolean isTryoutStatus() {
            return tryoutStatus;
        }

        public boolean isVideo() {
            return isVideo;
        }

        public boolean isVoice() {
            return isVoice;
        }

        public void setCheckIn(String checkIn) {
            this.checkIn = checkIn;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIsdefault(boolean isDefault) {
            this.isDefault = isDefault;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setPostImage(String postImage) {
            this.postImage = postImage;
        }

        public void setPostVideo(String postVideo) {
            this.postVideo = postVideo;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setTryoutCount(String tryoutCount) {
            this.tryoutCount = tryoutCount;
        }

        public void setTryoutStatus(boolean tryoutStatus) {
            this.tryoutStatus = tryoutStatus;
        }

        /**
         * Gson sets the isVideo field directly, so this setter's name has no effect on parsing the
         * "isVideo" key.
         */
        public void setVideo(boolean video) {
            isVideo = video;
        }

        public void setVoice(boolean voice) {
            isVoice = voice;
        }

        public void setWidth(String width) {
            this.width = width;
        }
    }

    /**
     * OtherUserInfo describes the trail's owner. Its four String fields start as "", and
     * isFollowing is a primitive that reads false until set.
     */
    public class OtherUserInfo {
        @Expose
        @SerializedName("userId")
        private String userId = "";
        @Expose
        @SerializedName("userAvatar")
        private String userAvatar = "";
        @Expose
        @SerializedName("userName")
        private String userName = "";
        @Expose
        @SerializedName("userHandle")
        private String userHandle = "";
        @Expose
        @SerializedName("isFollowing")
        private boolean isFollowing;

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserHandle() {
            return userHandle;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isFollowing() {
            return isFollowing;
        }

        /**
         * The setter drops the is prefix, while the getter isFollowing keeps it.
         */
        public void setFollowing(boolean following) {
            isFollowing = following;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserHandle(String userHandle) {
            this.userHandle = userHandle;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
