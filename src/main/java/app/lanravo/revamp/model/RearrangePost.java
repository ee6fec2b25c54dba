/*
 * Plain holder of one post's id, image string, index and isVideo value, all kept as strings, so
 * the index must be parsed before it is used as a number. It has no @SerializedName, so Gson would
 * use the field names themselves as JSON keys.
 */
package app.lanravo.revamp.model;

public class RearrangePost {
    private String lanraVoId;
    private String index;
    private String isVideo;
    private String lanraVoImage;

    public String getLanraVoId() {
        return lanraVoId;
    }

    public String getLanraVoImage() {
        return lanraVoImage;
    }

    public String getIndex() {
        return index;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setLanraVoId(String lanraVoId) {
        this.lanraVoId = lanraVoId;
    }

    public void setLanraVoImage(String lanraVoImage) {
        this.lanraVoImage = lanraVoImage;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }
}
