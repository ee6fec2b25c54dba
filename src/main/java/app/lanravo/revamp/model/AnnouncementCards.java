/*
 * Holds one announcement card from a home API response, with every value kept as a String,
 * including height and width. Each field starts as an empty string, so keys missing from the JSON
 * leave "" rather than null. An explicit JSON null still sets null.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class AnnouncementCards extends HomeApiParsing {

    @Expose
    @SerializedName("image")
    private String image = "";
    /**
     * The uppercase JSON keys SCREENTYPE and TARGETID map to the camel-case fields here and below.
     */
    @Expose
    @SerializedName("SCREENTYPE")
    private String screenType = "";
    @Expose
    @SerializedName("TARGETID")
    private String targetId = "";
    @Expose
    @SerializedName("viewType")
    private String viewType = "";
    @Expose
    @SerializedName("viewContentUrl")
    private String viewContentUrl = "";
    @Expose
    @SerializedName("height")
    private String height = "";
    @Expose
    @SerializedName("width")
    private String width = "";
    /**
     * The JSON key name is stored as bannerName, so serialization writes it back under name.
     */
    @Expose
    @SerializedName("name")
    private String bannerName = "";
    @Expose
    @SerializedName("banner_description")
    private String bannerDescription = "";
    @Expose
    @SerializedName("bannerId")
    private String bannerId = "";

    public String getBannerDescription() {
        return bannerDescription;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getHeight() {
        return height;
    }

    public String getImage() {
        return image;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getViewContentUrl() {
        return viewContentUrl;
    }

    public String getViewType() {
        return viewType;
    }

    public String getWidth() {
        return width;
    }

    public void setBannerDescription(String bannerDescription) {
        this.bannerDescription = bannerDescription;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setViewContentUrl(String viewContentUrl) {
        this.viewContentUrl = viewContentUrl;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
