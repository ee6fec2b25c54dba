/*
 * Holds one JSON item that Gson maps onto public fields through their @SerializedName keys: a
 * Trail with its nested LoveCount and Preview, the posting UserInfo, a Shop block, a list of
 * L2Media and a list of Campaigns. Every type here is a plain holder with getters and setters and
 * no logic. Parsing fills the fields, and the rest of the app reads them or patches them through
 * the setters. Trail, UserInfo, Shop, LoveCount and Preview are inner classes bound to an
 * enclosing instance, while L2Media is static and stands alone.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;
import app.lanravo.revamp.watch.model.Campaigns;
import app.lanravo.revamp.watch.model.ClickToReact;

import obfuscated.ShareUrl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TypeStaggeredTrailsData extends HomeApiParsing {

    @SerializedName("shop")
    @Expose
    public Shop shop;
    @SerializedName("trail")
    @Expose
    public Trail trail;
    @SerializedName("user")
    @Expose
    public UserInfo user;
    /**
     * The JSON key is l2media. Its elements are static nested L2Media objects, which can be
     * created without an outer instance.
     */
    @SerializedName("l2media")
    @Expose
    public ArrayList<L2Media> l2media;

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     * There is no setter, so outside parsing the list is replaced only through the public field.
     */
    public ArrayList<L2Media> getL2media() {
        return l2media;
    }

    public Shop getShop() {
        return shop;
    }

    public Trail getTrail() {
        return trail;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    public void setTrail(Trail trail) {
        this.trail = trail;
    }

    /**
     * The field sits among the accessors, but declaration order does not affect how Gson matches
     * keys, so it can be moved freely.
     */
    @SerializedName("campaigns")
    @Expose
    public ArrayList<Campaigns> campaigns;

    public ArrayList<Campaigns> getCampaigns() {
        return campaigns;
    }

    public void setCampaigns(ArrayList<Campaigns> campaigns) {
        this.campaigns = campaigns;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * Trail is a non-static inner class, so building one by hand needs an enclosing instance, as
     * outer.new Trail(). The empty-string and empty-list initializers run only when the
     * constructor runs. After parsing, a missing key or an explicit JSON null can still leave a
     * field null, so readers should not assume these strings are non-null.
     */
    public class Trail implements Serializable {

        /**
         * The JSON key id fills trailId. Renaming the field keeps the key, while changing the
         * annotation changes which key is read.
         */
        @SerializedName("id")
        @Expose
        public String trailId = "";
        @SerializedName("userId")
        @Expose
        public String userId;
        @SerializedName("name")
        @Expose
        public String name = "";
        @SerializedName("coverImage")
        @Expose
        public String coverImage = "";
        @SerializedName("slug")
        @Expose
        public String slug = "";
        @SerializedName("url")
        @Expose
        public String url = "";
        @SerializedName("mapImage")
        @Expose
        public String mapImage;
        @SerializedName("createdAt")
        @Expose
        public String createdAt = "";
        /**
         * The JSON key is counts, an object parsed into LoveCount, even though the field is named
         * loveCount.
         */
        @SerializedName("counts")
        @Expose
        public LoveCount loveCount;
        @SerializedName("preview")
        @Expose
        public Preview preview;
        /**
         * Width and height arrive as strings, so callers must parse them before any size math. The
         * empty default makes Integer.parseInt throw NumberFormatException.
         */
        @SerializedName("width")
        @Expose
        public String width = "";
        @SerializedName("height")
        @Expose
        public String height = "";
        /**
         * Defaults to an empty mutable list. getVisibleTags returns this same list, and
         * setVisibleTags stores the caller's list by reference, so both share state with the
         * caller.
         */
        @SerializedName("visibleTags")
        @Expose
        public List<String> visibleTags = new ArrayList<>();
        /**
         * A primitive boolean stays false when the key is absent, so a missing flag reads as not
         * suggested. The same holds for isHtml.
         */
        @SerializedName("isSuggested")
        @Expose
        public boolean isSuggested;
        @SerializedName("gradient")
        @Expose
        public String gradient = "";
        @SerializedName("isHtml")
        @Expose
        public boolean isHtml;

        public String getCoverImage() {
            return coverImage;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getGradient() {
            return gradient;
        }

        public String getHeight() {
            return height;
        }

        public LoveCount getLoveCount() {
            return loveCount;
        }

        public String getMapImage() {
            return mapImage;
        }

        public String getName() {
            return name;
        }

        public Preview getPreview() {
            return preview;
        }

        public String getSlug() {
            return slug;
        }

        public String getTrailId() {
            return trailId;
        }

        public String getUrl() {
            return url;
        }

        public String getUserId() {
            return userId;
        }

        public List<String> getVisibleTags() {
            return visibleTags;
        }

        public String getWidth() {
            return width;
        }

        public boolean isHtml() {
            return isHtml;
        }

        public boolean isSuggested() {
            return isSuggested;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setGradient(String gradient) {
            this.gradient = gradient;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        /**
         * The accessor names drop the field's is prefix: isHtml() reads this field and
         * setHtml(boolean) writes it.
         */
        public void setHtml(boolean html) {
            isHtml = html;
        }

        public void setLoveCount(LoveCount loveCount) {
            this.loveCount = loveCount;
        }

        public void setMapImage(String mapImage) {
            this.mapImage = mapImage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPreview(Preview preview) {
            this.preview = preview;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setSuggested(boolean suggested) {
            isSuggested = suggested;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVisibleTags(List<String> visibleTags) {
            this.visibleTags = visibleTags;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * clickToReact and scheduledAt have getters but no setters, so outside parsing they change
         * only through their public fields.
         */
        @SerializedName("shareInfo")
        @Expose
        public ShareUrl shareInfo;
        @SerializedName("metadata")
        @Expose
        public String metadata;
        @SerializedName("clickToReact")
        @Expose
        public ClickToReact clickToReact;
        @SerializedName("scheduledAt")
        @Expose
        public String scheduledAt;

        public ShareUrl getShareInfo() {
            return shareInfo;
        }

        public String getMetadata() {
            return metadata;
        }

        public ClickToReact getClickToReact() {
            return clickToReact;
        }

        public String getScheduledAt() {
            return scheduledAt;
        }

        public void setShareInfo(ShareUrl shareInfo) {
            this.shareInfo = shareInfo;
        }

        public void setMetadata(String metadata) {
            this.metadata = metadata;
        }

        /**
         * LoveCount is an inner class of Trail, so a hand-built instance needs a Trail, as
         * trail.new LoveCount(). Its counters are ints and read 0 when a key is missing. The keys
         * loves and comments fill loveCount and totalComments.
         */
        public class LoveCount implements Serializable {

            @SerializedName("loves")
            @Expose
            public int loveCount;
            /**
             * This field is separate from loveCount: the key loves fills loveCount and the key
             * loveCounter fills this one, and nothing here keeps the two in step.
             */
            @SerializedName("loveCounter")
            @Expose
            public int loveCounter;
            @SerializedName("views")
            @Expose
            public int views;
            @SerializedName("comments")
            @Expose
            public int totalComments;
            @SerializedName("saveCount")
            @Expose
            public int saveCount;
            /**
             * Reads false when the key is absent. Like the counters, it changes only through
             * parsing or setSaved.
             */
            @SerializedName("isSaved")
            @Expose
            public boolean isSaved;

            public int getLoveCount() {
                return loveCount;
            }

            public int getLoveCounter() {
                return loveCounter;
            }

            public int getSaveCount() {
                return saveCount;
            }

            public int getTotalComments() {
                return totalComments;
            }

            public int getViews() {
                return views;
            }

            public boolean isSaved() {
                return isSaved;
            }

            public void setLoveCount(int loveCount) {
                this.loveCount = loveCount;
            }

            public void setLoveCounter(int loveCounter) {
                this.loveCounter = loveCounter;
            }

            public void setSaveCount(int saveCount) {
                this.saveCount = saveCount;
            }

            public void setSaved(boolean saved) {
                isSaved = saved;
            }

            public void setTotalComments(int totalComments) {
                this.totalComments = totalComments;
            }

            public void setViews(int views) {
                this.views = views;
            }
        }

        /**
         * Preview holds one image string and one video string. Both start empty only when the
         * instance is built through its constructor.
         */
        public class Preview implements Serializable {

            @SerializedName("image")
            @Expose
            public String image = "";
            @SerializedName("video")
            @Expose
            public String video = "";

            public String getImage() {
                return image;
            }

            public String getVideo() {
                return video;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setVideo(String video) {
                this.video = video;
            }
        }
    }

    /**
     * In UserInfo the field names differ from the keys: id, avatar, name and handle fill userId,
     * userAvatar, userName and userHandle.
     */
    public class UserInfo implements Serializable {

        @SerializedName("id")
        @Expose
        public String userId = "";
        @SerializedName("avatar")
        @Expose
        public String userAvatar = "";
        @SerializedName("name")
        @Expose
        public String userName = "";
        @SerializedName("isFollowing")
        @Expose
        public boolean isFollowing;
        @SerializedName("handle")
        @Expose
        public String userHandle = "";
        @SerializedName("url")
        @Expose
        public String url = "";

        public String getUrl() {
            return url;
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

        public boolean isFollowing() {
            return isFollowing;
        }

        public void setFollowing(boolean following) {
            isFollowing = following;
        }

        public void setUrl(String url) {
            this.url = url;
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

        @SerializedName("isVerified")
        @Expose
        public boolean isVerified;
        /**
         * A long, so follower counts above the int range still fit. It reads 0 when the key is
         * missing.
         */
        @SerializedName("creatorFollowers")
        @Expose
        public long creatorFollowers;

        public boolean isVerified() {
            return isVerified;
        }

        public long getCreatorFollowers() {
            return creatorFollowers;
        }

        public void setVerified(boolean verified) {
            isVerified = verified;
        }

        public void setCreatorFollowers(long creatorFollowers) {
            this.creatorFollowers = creatorFollowers;
        }
    }

    /**
     * Shop's text has no default and is null when its key is missing. enabled and clickEnabled are
     * independent booleans, read through isEnabled and isClickEnabled, and both are false when
     * absent.
     */
    public class Shop implements Serializable {

        @SerializedName("text")
        @Expose
        public String text;
        @SerializedName("enabled")
        @Expose
        public boolean enabled;
        @SerializedName("clickEnabled")
        @Expose
        public boolean clickEnabled;

        public String getText() {
            return text;
        }

        public boolean isClickEnabled() {
            return clickEnabled;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setClickEnabled(boolean clickEnabled) {
            this.clickEnabled = clickEnabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * One media item of a trail's l2media list: its image and the HLS, DASH and plain video URLs.
     */
    public static class L2Media implements Serializable {

        /**
         * L2Media has no setters, and every field, width and height included, is a String with no
         * default, so a missing key leaves null.
         */
        @SerializedName("image")
        @Expose
        public String image;
        @SerializedName("hls")
        @Expose
        public String hls;
        @SerializedName("dash")
        @Expose
        public String dash;
        @SerializedName("video")
        @Expose
        public String video;
        @SerializedName("width")
        @Expose
        public String width;
        @SerializedName("height")
        @Expose
        public String height;

        public String getImage() {
            return image;
        }

        public String getHls() {
            return hls;
        }

        public String getDash() {
            return dash;
        }

        public String getVideo() {
            return video;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
