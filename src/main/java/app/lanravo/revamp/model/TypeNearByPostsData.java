/*
 * Holds one parsed response of nearby posts, mapped from JSON by Gson through the @SerializedName
 * keys. The top-level object carries a list of Post entries. Each Post carries its own ImageList
 * of image URL variants. Post and ImageList are non-static inner classes, so creating them in code
 * needs an enclosing instance, for example data.new Post(). The plain getters and setters read and
 * write the same public fields that Gson fills.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends HomeApiParsing, so whatever that base declares is part of this response shape too.
 */
public class TypeNearByPostsData extends HomeApiParsing {

    /**
     * Starts as an empty ArrayList so a freshly constructed object can be iterated without a null
     * check.
     */
    @SerializedName("post")
    @Expose
    public List<Post> postArrayList = new ArrayList<>();

    public List<Post> getPostArrayList() {
        return postArrayList;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show here, and
     * passing null replaces the empty default with null.
     */
    public void setPostArrayList(List<Post> postArrayList) {
        this.postArrayList = postArrayList;
    }

    /**
     * Being an inner class, each Post keeps a hidden reference to the TypeNearByPostsData that
     * created it.
     */
    public class Post {
        @SerializedName("postId")
        @Expose
        public String postId="";
        @SerializedName("checkIn")
        @Expose
        public String checkIn="";
        /**
         * Kept as a String rather than a boolean, so callers compare its text instead of testing
         * it directly.
         */
        @SerializedName("isVideo")
        @Expose
        public String isVideo="";
        /**
         * Distance arrives as text; any arithmetic needs the caller to parse it first.
         */
        @SerializedName("distance")
        @Expose
        public String distance="";
        @SerializedName("isVoice")
        @Expose
        public boolean isVoice;
        /**
         * default is a reserved word in Java, so the JSON key is bound to a field with a different
         * name here.
         */
        @SerializedName(value = "default")
        @Expose
        public boolean isDefault;
        @SerializedName("postImage")
        @Expose
        public String postImage="";
        @SerializedName("postVideo")
        @Expose
        public String postVideo="";
        /**
         * Unlike the other string fields of Post, width has no initial value and stays null until
         * it is set.
         */
        @SerializedName("width")
        @Expose
        public String width;
        @SerializedName("height")
        @Expose
        public String height="";
        @SerializedName("latitude")
        @Expose
        public String latitude="";
        @SerializedName("longitude")
        @Expose
        public String longitude="";
        @SerializedName("placeId")
        @Expose
        public String placeId="";
        @SerializedName("slug")
        @Expose
        public String slug="";
        @SerializedName("createdTime")
        @Expose
        public String createdTime="";
        /**
         * Primitive, so it reads 0 when never assigned rather than null.
         */
        @SerializedName("tryoutCount")
        @Expose
        public int tryoutCount;
        @SerializedName("tryoutStatus")
        @Expose
        public boolean tryoutStatus;
        /**
         * No initial value, so getImageList can return null and callers need to check before
         * reading a size variant.
         */
        @SerializedName(value = "imageList")
        @Expose
        public ImageList imageList;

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

        public int getTryoutCount() {
            return tryoutCount;
        }

        public String getWidth() {
            return width;
        }


        /**
         * The method name differs in case from both the field and the JSON key; code that calls it
         * must use this exact spelling.
         */
        public boolean isIsdefault() {
            return isDefault;
        }

        public boolean isTryoutStatus() {
            return tryoutStatus;
        }

        /**
         * Shares its name with the field it returns, which Java allows because fields and methods
         * live in separate namespaces.
         */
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

        public void setIsdefault(boolean isdefault) {
            isDefault = isdefault;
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

        public void setTryoutCount(int tryoutCount) {
            this.tryoutCount = tryoutCount;
        }

        public void setTryoutStatus(boolean tryoutStatus) {
            this.tryoutStatus = tryoutStatus;
        }

        /**
         * Assigns without this because the parameter name voice does not shadow the field isVoice.
         */
        public void setVoice(boolean voice) {
            isVoice = voice;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getIsVideo() {
            return isVideo;
        }

        public void setIsVideo(String isVideo) {
            this.isVideo = isVideo;
        }

        public ImageList getImageList() {
            return imageList;
        }

        public void setImageList(ImageList imageList) {
            this.imageList = imageList;
        }

        /**
         * Groups the URL variants of one image under their size keys. As an inner class of Post,
         * it needs an existing Post to be created in code, for example post.new ImageList().
         */
        public class ImageList{
            @SerializedName("micro")
            @Expose
            public String micro="";
            @SerializedName("mega")
            @Expose
            public String mega="";
            @SerializedName("mini")
            @Expose
            public String mini="";
            @SerializedName("blur")
            @Expose
            public String blur="";
            @SerializedName("medium")
            @Expose
            public String medium="";
            @SerializedName("orig")
            @Expose
            public String orig="";
            /**
             * Each variant defaults to an empty string, so a missing size reads as empty text
             * rather than null on an object built with new.
             */
            @SerializedName("real")
            @Expose
            public String real="";

            /**
             * Returns the stored string unchanged, with no fallback to another size when it is
             * empty.
             */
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

            public String getReal() {
                return real;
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

            public void setReal(String real) {
                this.real = real;
            }
        }
    }
}
