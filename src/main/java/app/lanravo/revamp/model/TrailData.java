/*
 * Holds one post record that Gson reads from JSON, with each @Expose field bound to the key in its
 * @SerializedName. The class is Serializable, so Java serialization can write a whole record,
 * nested objects included. Scalars are stored as text, numbers too, so width, height, coordinates,
 * distance and counts must be parsed by whoever uses them. Nested Trails, UserStatus, Counts,
 * VideoList and ImageList values are held as plain references. Setters overwrite fields directly,
 * getters return the stored references, and none of them checks or copies anything.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrailData implements Serializable {
    /**
     * Gson runs the implicit no-argument constructor of this top-level class, so the initializers
     * apply. A key missing from the JSON leaves a field at "". A key sent as null still overwrites
     * it with null, so callers need null checks anyway.
     */
    @Expose
    @SerializedName("lanraVoId")
    private String lanraVoId = "";

    @Expose
    @SerializedName("userId")
    private String userId = "";

    @Expose
    @SerializedName("width")
    private String width = "";

    @Expose
    @SerializedName("height")
    private String height = "";

    /**
     * Reads the JSON key duration, but the Java field and its accessors use durationVideo, so
     * searching for the key alone will not find them.
     */
    @Expose
    @SerializedName("duration")
    private String durationVideo = "";

    /**
     * isVideo, isVoice and isHtml are primitives, so a missing key reads as false. Nothing in this
     * class keeps them exclusive of one another.
     */
    @Expose
    @SerializedName("isVideo")
    private boolean isVideo;

    @Expose
    @SerializedName("isVoice")
    private boolean isVoice;

    @Expose
    @SerializedName("isHtml")
    private boolean isHtml;

    /**
     * html and epubUrl have no initializer, unlike the other Strings, so each stays null when its
     * key is absent; epubUrl reads the key epubReaderUrl.
     */
    @Expose
    @SerializedName("html")
    private String html;

    @Expose
    @SerializedName("epubReaderUrl")
    private String epubUrl;

    @Expose
    @SerializedName("userAvatar")
    private String userAvatar = "";

    @Expose
    @SerializedName("checkInLocation")
    private String checkInLocation = "";

    /**
     * Coordinates stay as text here, and this class offers no parsing. An empty value is possible,
     * so check it before any Double.parseDouble.
     */
    @Expose
    @SerializedName("latitude")
    private String latitude = "";

    @Expose
    @SerializedName("longitude")
    private String longitude = "";

    @Expose
    @SerializedName("lanraVoImage")
    private String lanraVoImage = "";

    @Expose
    @SerializedName("lanraVoVideo")
    private String lanraVoVideo = "";

    @Expose
    @SerializedName("createdByUserName")
    private String createdByUserName = "";

    @Expose
    @SerializedName("createdByUserHandle")
    private String createdByUserHandle = "";

    @Expose
    @SerializedName("createdDateTime")
    private String createdDateTime = "";

    @Expose
    @SerializedName("distance")
    private String distance = "";

    @Expose
    @SerializedName("placeId")
    private String placeId = "";

    @Expose
    @SerializedName("about")
    private String about = "";

    @Expose
    @SerializedName("tags")
    private String tags = "";

    @Expose
    @SerializedName("city")
    private String city = "";

    @Expose
    @SerializedName("slug")
    private String slug = "";

    @Expose
    @SerializedName("caption")
    private String caption = "";


    /**
     * Stored as text under the same key that TrailDetail.SingleTrailData reads into an int, so
     * moving a value between the two models needs a conversion.
     */
    @Expose
    @SerializedName("selravoCount")
    private String selravoCount = "";

    /**
     * Nested objects have no initializer and stay null when their key is missing. Whenever one is
     * set it must be Serializable, or Java serialization of this record throws
     * NotSerializableException.
     */
    @Expose
    @SerializedName("trails")
    private Trails trails;


    @Expose
    @SerializedName("userStatus")
    private UserStatus userStatus;

    @Expose
    @SerializedName("counts")
    private Counts counts;

    @Expose
    @SerializedName("videoList")
    private VideoList videoList;

    @Expose
    @SerializedName("imageList")
    private ImageList imageList;

    private boolean isImagesLoaded = false;

    /**
     * A separate public flag with no accessor. setImagesLoaded and isImagesLoaded touch only
     * isImagesLoaded and never change this field.
     */
    public boolean isImageLoaded;

    /**
     * Overloaded with setHtml(String). Passing a boolean sets the isHtml flag and passing a String
     * sets the markup, so the argument type alone decides which field changes.
     */
    public void setHtml(boolean html) {
        isHtml = html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getCaption() {
        return caption;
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

    public String getCreatedByUserHandle() {
        return createdByUserHandle;
    }

    public String getCreatedByUserName() {
        return createdByUserName;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Returns the field filled from the about key. Its setter is setAbout, not setDescription.
     */
    public String getDescription() {
        return about;
    }

    public String getDistance() {
        return distance;
    }

    public String getDurationVideo() {
        return durationVideo;
    }

    public String getEpubUrl() {
        return epubUrl;
    }

    public String getLanraVoId() {
        return lanraVoId;
    }

    public String getLanraVoImage() {
        return lanraVoImage;
    }

    public String getLanraVoVideo() {
        return lanraVoVideo;
    }

    public String getHeight() {
        return height;
    }

    public String getHtml() {
        return html;
    }

    public ImageList getImageList() {
        return imageList;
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

    public String getSlug() {
        return slug;
    }

    public String getTags() {
        return tags;
    }

    public Trails getTrails() {
        return trails;
    }


    public String getSelravoCount() {
        return selravoCount;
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

    public VideoList getVideoList() {
        return videoList;
    }

    public String getWidth() {
        return width;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public boolean isImagesLoaded() {
        return isImagesLoaded;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setCaption(String caption) {
        this.caption = caption;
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

    public void setCreatedByUserHandle(String createdByUserHandle) {
        this.createdByUserHandle = createdByUserHandle;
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

    public void setDurationVideo(String durationVideo) {
        this.durationVideo = durationVideo;
    }

    public void setEpubUrl(String epubUrl) {
        this.epubUrl = epubUrl;
    }

    public void setLanraVoId(String lanraVoId) {
        this.lanraVoId = lanraVoId;
    }

    public void setLanraVoImage(String lanraVoImage) {
        this.lanraVoImage = lanraVoImage;
    }

    public void setLanraVoVideo(String lanraVoVideo) {
        this.lanraVoVideo = lanraVoVideo;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImageList(ImageList imageList) {
        this.imageList = imageList;
    }

    public void setImagesLoaded(boolean imagesLoaded) {
        isImagesLoaded = imagesLoaded;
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

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTrails(Trails trails) {
        this.trails = trails;
    }

    public void setSelravoCount(String selravoCount) {
        this.selravoCount = selravoCount;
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

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public void setVideoList(VideoList videoList) {
        this.videoList = videoList;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }

    public void setWidth(String width) {
        this.width = width;
    }

}
