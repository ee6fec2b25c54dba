/*
 * Carries one download's state between Android components as a Parcelable: trail details, SD and
 * HD links and sizes, saved paths, share messages, popup flags and a source string. writeToParcel
 * and the private Parcel constructor must list the twenty fields in the same order, because a
 * Parcel holds values only by position. Any new field has to be added at the same spot in both.
 * Every field is a String, including the quality flag, which only its accessor turns into a
 * boolean.
 */
package app.lanravo.revamp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadModel implements Parcelable {
    private String trailId, trailName, trailImage, trailLink;
    /**
     * Only isDownloadQualityLow gets an initializer in this list; the other names on this line,
     * like every other field, start as null.
     */
    private String downloadId, downloadStatus, downloadedSDPath, downloadedHDPath, isDownloadQualityLow = "true";
    private String videoSDLink,videoSDSize,videoHDLink,videoHDSize, defaultMessage, whatsappMessage, instagramMessage,popupShow,popupType;
    private String goToHome;
    private String source;

    /**
     * The Android Parcelable contract needs this static CREATOR to rebuild instances.
     * createFromParcel delegates to the private constructor, and newArray only allocates an empty
     * array of the given size.
     */
    public static final Creator<DownloadModel> CREATOR = new Creator<DownloadModel>() {
        @Override
        public DownloadModel createFromParcel(Parcel in) {
            return new DownloadModel(in);
        }

        @Override
        public DownloadModel[] newArray(int size) {
            return new DownloadModel[size];
        }
    };

    /**
     * Writes downloadId first and source last; this order, not the order of the field
     * declarations, is the layout in the parcel. Null strings are allowed and come back as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(downloadId);
        parcel.writeString(downloadStatus);
        parcel.writeString(downloadedSDPath);
        parcel.writeString(downloadedHDPath);
        parcel.writeString(isDownloadQualityLow);
        parcel.writeString(trailId);
        parcel.writeString(trailName);
        parcel.writeString(trailImage);
        parcel.writeString(trailLink);
        parcel.writeString(videoSDLink);
        parcel.writeString(videoSDSize);
        parcel.writeString(videoHDLink);
        parcel.writeString(videoHDSize);
        parcel.writeString(defaultMessage);
        parcel.writeString(whatsappMessage);
        parcel.writeString(instagramMessage);
        parcel.writeString(popupShow);
        parcel.writeString(popupType);
        parcel.writeString(goToHome);
        parcel.writeString(source);
    }

    /**
     * Builds a fresh model that has isDownloadQualityLow at "true" and every other field null.
     */
    public DownloadModel(){}

    /**
     * Reads in exactly the order writeToParcel wrote. A mismatch would not fail; it would silently
     * put values into the wrong fields. isDownloadQualityLow is overwritten here, so the "true"
     * default does not apply to objects rebuilt from a parcel.
     */
    private DownloadModel(Parcel parcel) {
        downloadId = parcel.readString();
        downloadStatus = parcel.readString();
        downloadedSDPath = parcel.readString();
        downloadedHDPath = parcel.readString();
        isDownloadQualityLow = parcel.readString();
        trailId = parcel.readString();
        trailName = parcel.readString();
        trailImage = parcel.readString();
        trailLink = parcel.readString();
        videoSDLink = parcel.readString();
        videoSDSize = parcel.readString();
        videoHDLink = parcel.readString();
        videoHDSize = parcel.readString();
        defaultMessage = parcel.readString();
        whatsappMessage = parcel.readString();
        instagramMessage = parcel.readString();
        popupShow = parcel.readString();
        popupType = parcel.readString();
        goToHome = parcel.readString();
        source = parcel.readString();
    }



    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getDefaultMessage() {
        return defaultMessage;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public String getDownloadedHDPath() {
        return downloadedHDPath;
    }

    public String getDownloadedSDPath() {
        return downloadedSDPath;
    }

    public String getGoToHome() {
        return goToHome;
    }

    public String getInstagramMessage() {
        return instagramMessage;
    }

    public String getPopupShow() {
        return popupShow;
    }

    public String getPopupType() {
        return popupType;
    }

    public String getSource() {
        return source;
    }

    public String getTrailId() {
        return trailId;
    }

    public String getTrailImage() {
        return trailImage;
    }

    public String getTrailLink() {
        return trailLink;
    }

    public String getTrailName() {
        return trailName;
    }

    public String getVideoHDLink() {
        return videoHDLink;
    }

    public String getVideoHDSize() {
        return videoHDSize;
    }

    public String getVideoSDLink() {
        return videoSDLink;
    }

    public String getVideoSDSize() {
        return videoSDSize;
    }

    public String getWhatsappMessage() {
        return whatsappMessage;
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case, and false for null or
     * any other text. Example: the default "true" gives true, while a parcel that carried null
     * gives false.
     */
    public boolean isDownloadQualityLow() {
        return Boolean.parseBoolean(isDownloadQualityLow);
    }

    public void setDefaultMessage(String defaultMessage) {
        this.defaultMessage = defaultMessage;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    /**
     * Stores "true" or "false" through String.valueOf, so the value that isDownloadQualityLow
     * reads back always matches the argument.
     */
    public void setDownloadQualityLow(boolean downloadQualityLow) {
        isDownloadQualityLow = String.valueOf(downloadQualityLow);
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void setDownloadedHDPath(String downloadedHDPath) {
        this.downloadedHDPath = downloadedHDPath;
    }

    public void setDownloadedSDPath(String downloadedSDPath) {
        this.downloadedSDPath = downloadedSDPath;
    }

    public void setGoToHome(String goToHome) {
        this.goToHome = goToHome;
    }

    public void setInstagramMessage(String instagramMessage) {
        this.instagramMessage = instagramMessage;
    }

    public void setPopupShow(String popupShow) {
        this.popupShow = popupShow;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTrailId(String trailId) {
        this.trailId = trailId;
    }

    public void setTrailImage(String trailImage) {
        this.trailImage = trailImage;
    }

    public void setTrailLink(String trailLink) {
        this.trailLink = trailLink;
    }

    public void setTrailName(String trailName) {
        this.trailName = trailName;
    }

    public void setVideoHDLink(String videoHDLink) {
        this.videoHDLink = videoHDLink;
    }

    public void setVideoHDSize(String videoHDSize) {
        this.videoHDSize = videoHDSize;
    }

    public void setVideoSDLink(String videoSDLink) {
        this.videoSDLink = videoSDLink;
    }

    public void setVideoSDSize(String videoSDSize) {
        this.videoSDSize = videoSDSize;
    }

    public void setWhatsappMessage(String whatsappMessage) {
        this.whatsappMessage = whatsappMessage;
    }
}
