/*
 * Models one parsed JSON response about a trail: the owning user under "user", the trail's own
 * details under "trail" and its posts as the "post" array. Gson reads each key named in
 * @SerializedName into the matching private field and builds nested objects as the inner classes
 * Trail, Post and OtherUserInfo. Trail holds further nested counter, commerce, before/after and
 * comment objects. Every method is a plain getter or setter with no checks, so whatever the server
 * sent reaches callers unchanged. Several Java field names differ from their JSON keys, so the
 * annotations, not the field names, decide the wire format.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson's reflection also reads fields declared in superclasses, so the keys mapped in
 * HomeApiParsing are read from the same JSON object as the three keys declared here.
 */
public class TypeTrailsData extends HomeApiParsing {


    /**
     * Stays null when the response has no "user" key and nothing calls setUser, so callers must
     * check before reading the owner's details.
     */
    @Expose
    @SerializedName("user")
    private OtherUserInfo user;

    /**
     * Starts as an empty list so getPostArrayList gives a usable list before any parsing, but
     * setPostArrayList(null) would make later reads return null.
     */
    @Expose
    @SerializedName("post")
    private List<Post> postArrayList = new ArrayList<>();

    /**
     * Null until parsed from "trail" or set by hand, since it has no initializer.
     */
    @Expose
    @SerializedName("trail")
    private Trail trail;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this model.
     */
    public List<Post> getPostArrayList() {
        return postArrayList;
    }

    public Trail getTrail() {
        return trail;
    }

    public OtherUserInfo getUser() {
        return user;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show
     * through getPostArrayList.
     */
    public void setPostArrayList(List<Post> postArrayList) {
        this.postArrayList = postArrayList;
    }

    public void setTrail(Trail trail) {
        this.trail = trail;
    }


    public void setUser(OtherUserInfo user) {
        this.user = user;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing TypeTrailsData, and code
     * building one by hand must write outer.new Trail(). Its nested types LoveCount,
     * CommerceDetail, CommerceDetailWhatsapp, BeforeCount, AfterCount and UserComment are in turn
     * inner to Trail and need a Trail to create them.
     */
    public class Trail {

        /**
         * Ids here are kept as strings, so compare them with equals rather than as numbers.
         */
        @Expose
        @SerializedName("trailId")
        private String trailId = "";

        /**
         * The creator's id, name, handle and avatar are stored flat on the trail object, in the
         * same shape as OtherUserInfo but as separate fields.
         */
        @Expose
        @SerializedName("userId")
        private String userId = "";

        @Expose
        @SerializedName("userName")
        private String userName = "";


        @Expose
        @SerializedName("userHandle")
        private String userHandle = "";

        @Expose
        @SerializedName("userAvatar")
        private String userAvatar = "";


        @Expose
        @SerializedName("name")
        private String name = "";


        /**
         * Held as the raw text from the server; nothing in this class parses or checks its format.
         */
        @Expose
        @SerializedName("dateTime")
        private String dateTime = "";


        /**
         * Naming trap: the trail-level JSON key "loveCount" fills this int field likeCount, while
         * the Java field called loveCount below is filled from "counts". Swapping either
         * annotation would put the number and the nested object in the wrong places.
         */
        @Expose
        @SerializedName("loveCount")
        private int likeCount = 0;


        /**
         * Filled from the nested "counts" object, not from the "loveCount" number; null when
         * "counts" is missing.
         */
        @Expose
        @SerializedName("counts")
        private LoveCount loveCount;

        /**
         * Counters parsed from the "counts" object. All five are ints here, while Trail keeps its
         * own views as a String, so the same figure can reach callers in two types depending on
         * which object they read.
         */
        public class LoveCount {


            /**
             * The keys "loveCount" and "loveCounter" appear both here and at trail level, where
             * Trail stores them as likeCount and likeCounter. The two sets are separate fields and
             * nothing keeps them in step.
             */
            @Expose
            @SerializedName("loveCount")
            private int loveCount = 0;

            /**
             * Int here, but Trail.views, from the trail-level "views" key, is a String.
             */
            @Expose
            @SerializedName("views")
            private int views = 0;

            /**
             * Trail also has an int totalComments from its own "totalComments" key; the two are
             * independent copies.
             */
            @Expose
            @SerializedName("totalComments")
            private int totalComments = 0;

            @Expose
            @SerializedName("loveCounter")
            private int loveCounter = 0;

            @Expose
            @SerializedName("shares")
            private int shares = 0;


            public int getLoveCounter() {
                return loveCounter;
            }

            public int getLoveCount() {
                return loveCount;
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

            /**
             * The setters in this class are plain assignments: negative or stale values are stored
             * as given and nothing else is updated.
             */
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

        /**
         * Java name likeCounter, JSON key "loveCounter"; read it through getLikeCounter.
         */
        @Expose
        @SerializedName("loveCounter")
        private int likeCounter = 0;
        /**
         * Gson matches by the "isSaved" key, so the accessor names isSaved() and setSaved do not
         * affect the JSON field.
         */
        @Expose
        @SerializedName("isSaved")
        private boolean isSaved;
        /**
         * A count held as text rather than an int, so numeric use needs parsing.
         */
        @Expose
        @SerializedName("selravoCount")
        private String selravoCount = "";
        @Expose
        @SerializedName("thumbImage")
        private String thumbImage = "";
        @Expose
        @SerializedName("trailCover")
        private String trailCover = "";
        @Expose
        @SerializedName("consolidatedVideo")
        private String consolidatedVideo = "";
        @Expose
        @SerializedName("gradient")
        private String gradient = "";
        /**
         * Height and width are ints on the trail, whereas Post keeps its height and width as
         * strings.
         */
        @Expose
        @SerializedName("height")
        private int height = 0;
        @Expose
        @SerializedName("width")
        private int width = 0;
        @Expose
        @SerializedName("previewVideo")
        private String previewVideo = "";
        /**
         * Held as a string; a caller that needs the ratio as a number must parse it and cope with
         * text that is not numeric.
         */
        @Expose
        @SerializedName("heightRatio")
        private String heightRatio = "";
        @Expose
        @SerializedName("subscribers")
        private String subscribers = "";
        /**
         * A String, not a boolean, so testing it means comparing text, and getIsSubscribed returns
         * it unchanged.
         */
        @Expose
        @SerializedName("isSubscribed")
        private String isSubscribed = "";

        /**
         * Text here, unlike the int views inside LoveCount.
         */
        @Expose
        @SerializedName("views")
        private String views = "";


        @Expose
        @SerializedName("tryoutCount")
        private String tryoutCount = "";


        /**
         * Null when the response has no "commerceDetail" object.
         */
        @Expose
        @SerializedName("commerceDetail")
        private CommerceDetail commerceDetail;

        public class CommerceDetail {

            @Expose
            @SerializedName("show")
            private boolean show = false;

            @Expose
            @SerializedName("text")
            private String text = "";

            @Expose
            @SerializedName("url")
            private String url = "";

            /**
             * Java name icon, JSON key "iconType"; an int code passed through as is.
             */
            @Expose
            @SerializedName("iconType")
            private int icon = 0;

            public int getIcon() {
                return icon;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Returns the "show" flag; its default is false.
             */
            public boolean isShow() {
                return show;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }


        /**
         * Filled from "waCommerceDetail". It has the same four keys and accessors as
         * CommerceDetail but is a separate type, so one cannot be passed where the other is
         * expected.
         */
        @Expose
        @SerializedName("waCommerceDetail")
        private CommerceDetailWhatsapp commerceDetailWhatsapp;

        public class CommerceDetailWhatsapp {

            @Expose
            @SerializedName("show")
            private boolean show = false;

            @Expose
            @SerializedName("text")
            private String text = "";

            @Expose
            @SerializedName("url")
            private String url = "";

            /**
             * Java name icon, JSON key "iconType", as in CommerceDetail.
             */
            @Expose
            @SerializedName("iconType")
            private int icon = 0;

            public int getIcon() {
                return icon;
            }

            public String getText() {
                return text;
            }

            public String getUrl() {
                return url;
            }

            public boolean isShow() {
                return show;
            }

            public void setIcon(int icon) {
                this.icon = icon;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Trail's "slug" is separate from the "slug" each Post carries.
         */
        @Expose
        @SerializedName("slug")
        private String slug = "";
        @Expose
        @SerializedName("totalComments")
        private int totalComments = 0;

        /**
         * Counts on the trail mix types: taleCount and saveCount are ints, postCount is a String.
         */
        @Expose
        @SerializedName("taleCount")
        private int taleCount = 0;

        @Expose
        @SerializedName("postCount")
        private String postCount = "";


        @Expose
        @SerializedName("saveCount")
        private int saveCount = 0;

        /**
         * Java name afterCount, JSON key "after"; the whole nested object, null when the key is
         * missing.
         */
        @Expose
        @SerializedName("after")
        private AfterCount afterCount;


        /**
         * Java name beforeCount, JSON key "before"; null when the key is missing.
         */
        @Expose
        @SerializedName("before")
        private BeforeCount beforeCount;

        /**
         * Pairs an image string ("img") with a count held as text ("count"); AfterCount has the
         * same shape but is a distinct type.
         */
        public class BeforeCount {

            @Expose
            @SerializedName("img")
            private String beforeImage = "";

            @Expose
            @SerializedName("count")
            private String beforeCount = "";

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
         * Mirrors BeforeCount with the "after" object's "img" and "count" keys.
         */
        public class AfterCount {

            @Expose
            @SerializedName("img")
            private String afterImage = "";

            @Expose
            @SerializedName("count")
            private String afterCount = "";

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
         * A single comment object, not a list; null when "comment" is absent.
         */
        @Expose
        @SerializedName("comment")
        private UserComment comment;

        /**
         * The key "createdByUserName" here is the same key that UserChats.ResultData maps to its
         * userName field.
         */
        public class UserComment {

            @Expose
            @SerializedName("userAvatar")
            private String userAvatar = "";

            @Expose
            @SerializedName("userMessage")
            private String userMessage = "";

            @Expose
            @SerializedName("createdByUserName")
            private String createdByUserName = "";

            public String getCreatedByUserName() {
                return createdByUserName;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public String getUserMessage() {
                return userMessage;
            }

            public void setCreatedByUserName(String createdByUserName) {
                this.createdByUserName = createdByUserName;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setUserMessage(String userMessage) {
                this.userMessage = userMessage;
            }
        }

        /**
         * Starts empty; like the post list, the getter hands back this same list and the setter
         * stores the caller's list by reference.
         */
        @Expose
        @SerializedName("ugTrailMetaData")
        private List<String> ugTrailMetaData = new ArrayList<>();


        @Expose
        @SerializedName("isSuggested")
        private boolean isSuggested;


        @Expose
        @SerializedName("ugLanguageId")
        private String ugLanguageId = "";


        public String getSlug() {
            return slug;
        }

        public AfterCount getAfterCount() {
            return afterCount;
        }

        public BeforeCount getBeforeCount() {
            return beforeCount;
        }

        public UserComment getComment() {
            return comment;
        }

        public CommerceDetail getCommerceDetail() {
            return commerceDetail;
        }

        public CommerceDetailWhatsapp getCommerceDetailWhatsapp() {
            return commerceDetailWhatsapp;
        }

        public String getConsolidatedVideo() {
            return consolidatedVideo;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getGradient() {
            return gradient;
        }

        public int getHeight() {
            return height;
        }

        public String getHeightRatio() {
            return heightRatio;
        }

        public String getIsSubscribed() {
            return isSubscribed;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public int getLikeCounter() {
            return likeCounter;
        }

        /**
         * Returns the nested "counts" object, not a number; the int from the trail-level
         * "loveCount" key comes from getLikeCount.
         */
        public LoveCount getLoveCount() {
            return loveCount;
        }

        public String getName() {
            return name;
        }

        public String getPostCount() {
            return postCount;
        }

        public String getPreviewVideo() {
            return previewVideo;
        }

        public int getSaveCount() {
            return saveCount;
        }

        public String getSubscribers() {
            return subscribers;
        }

        public int getTaleCount() {
            return taleCount;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public int getTotalComments() {
            return totalComments;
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

        public String getTryoutCount() {
            return tryoutCount;
        }

        public String getUgLanguageId() {
            return ugLanguageId;
        }

        public List<String> getUgTrailMetaData() {
            return ugTrailMetaData;
        }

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

        public String getViews() {
            return views;
        }

        public int getWidth() {
            return width;
        }

        /**
         * Reads the isSaved field; setSaved is its matching setter.
         */
        public boolean isSaved() {
            return isSaved;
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

        public void setComment(UserComment comment) {
            this.comment = comment;
        }

        public void setCommerceDetail(CommerceDetail commerceDetail) {
            this.commerceDetail = commerceDetail;
        }

        public void setCommerceDetailWhatsapp(CommerceDetailWhatsapp commerceDetailWhatsapp) {
            this.commerceDetailWhatsapp = commerceDetailWhatsapp;
        }

        public void setConsolidatedVideo(String consolidatedVideo) {
            this.consolidatedVideo = consolidatedVideo;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setGradient(String gradient) {
            this.gradient = gradient;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setHeightRatio(String heightRatio) {
            this.heightRatio = heightRatio;
        }

        public void setIsSubscribed(String isSubscribed) {
            this.isSubscribed = isSubscribed;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public void setLikeCounter(int likeCounter) {
            this.likeCounter = likeCounter;
        }

        public void setLoveCount(LoveCount loveCount) {
            this.loveCount = loveCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPostCount(String postCount) {
            this.postCount = postCount;
        }

        public void setPreviewVideo(String previewVideo) {
            this.previewVideo = previewVideo;
        }

        public void setSaveCount(int saveCount) {
            this.saveCount = saveCount;
        }

        /**
         * Only changes this local copy; nothing here sends the change anywhere.
         */
        public void setSaved(boolean saved) {
            isSaved = saved;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setSubscribers(String subscribers) {
            this.subscribers = subscribers;
        }

        public void setSuggested(boolean suggested) {
            isSuggested = suggested;
        }

        public void setTaleCount(int taleCount) {
            this.taleCount = taleCount;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public void setTotalComments(int totalComments) {
            this.totalComments = totalComments;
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

        public void setTryoutCount(String tryoutCount) {
            this.tryoutCount = tryoutCount;
        }

        public void setUgTrailMetaData(List<String> ugTrailMetaData) {
            this.ugTrailMetaData = ugTrailMetaData;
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

        public void setViews(String views) {
            this.views = views;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * One entry of the "post" array, built as an inner instance of the enclosing TypeTrailsData.
     */
    public class Post {


        @Expose
        @SerializedName("postId")
        private String postId = "";

        /**
         * Check-in, distance and location values are all kept as strings, so any arithmetic on
         * them needs parsing first.
         */
        @Expose
        @SerializedName("checkIn")
        private String checkIn = "";


        @Expose
        @SerializedName("distance")
        private String distance = "";


        @Expose
        @SerializedName("postImage")
        private String postImage = "";


        /**
         * Nothing in this class ties isVideo to postVideo or postImage; a caller must read the
         * flag itself to know which applies.
         */
        @Expose
        @SerializedName("isVideo")
        private boolean isVideo;


        @Expose
        @SerializedName("postVideo")
        private String postVideo = "";


        /**
         * A String here, while Trail stores height and width as ints.
         */
        @Expose
        @SerializedName("height")
        private String height = "";


        /**
         * Unlike the other strings in Post it has no initializer, so getWidth can return null.
         */
        @Expose
        @SerializedName("width")
        private String width;

        @Expose
        @SerializedName("latitude")
        private String latitude = "";

        @Expose
        @SerializedName("longitude")
        private String longitude = "";

        /**
         * "default" is a reserved word in Java, so the field is named isDefault and the JSON key
         * lives only in the annotation; its accessors are isIsdefault and setIsdefault.
         */
        @Expose
        @SerializedName("default")
        private boolean isDefault;


        @Expose
        @SerializedName("placeId")
        private String placeId = "";


        @Expose
        @SerializedName("createdTime")
        private String createdTime = "";


        @Expose
        @SerializedName("slug")
        private String slug = "";


        @Expose
        @SerializedName("tryoutCount")
        private String tryoutCount = "";


        /**
         * A boolean, separate from the tryoutCount text above; nothing here keeps the two
         * consistent.
         */
        @Expose
        @SerializedName("tryoutStatus")
        private boolean tryoutStatus;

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
     * Profile of the user under the top-level "user" key.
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


        /**
         * Gson reads the "isFollowing" key; the accessors are isFollowing() and setFollowing.
         */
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
         * Only changes this object; nothing here sends the change anywhere.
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
