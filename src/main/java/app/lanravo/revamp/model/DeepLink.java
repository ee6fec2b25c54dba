/*
 * Gson model of a deep-link target: a screen type and target id, plus optional hashtag, audio and
 * watermark ids and an auto-follow flag.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeepLink {
    @Expose
    @SerializedName("SCREENTYPE")
    private String screenType = "";
    @Expose
    @SerializedName("TARGETID")
    private String targetId = "";

    /**
     * The plural JSON keys hashtags, audioIds and watermarkIds each fill a single String field.
     * These default to null, unlike the empty-string defaults above, so callers must check for
     * null.
     */
    @SerializedName("hashtags")
    private String hashtagId = null;
    @SerializedName("audioIds")
    private String audioId = null;
    @SerializedName("watermarkIds")
    private String watermarkId = null;
    /**
     * False when the key is absent.
     */
    @SerializedName("autoFollow")
    private boolean autoFollow = false;

    public boolean isAutoFollow() {
        return autoFollow;
    }

    public void setAutoFollow(boolean autoFollow) {
        this.autoFollow = autoFollow;
    }

    public String getWatermarkId() {
        return watermarkId;
    }

    public void setWatermarkId(String watermarkId) {
        this.watermarkId = watermarkId;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getHashtagId() {
        return hashtagId;
    }

    public void setHashtagId(String hashtagId) {
        this.hashtagId = hashtagId;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
