/*
 * Holds one entry of a reordering: a LanraVo id and its image, plus its position and video flag as
 * strings, behind plain getters and setters.
 */
package app.lanravo.revamp.model.beans;

public class RearrangePost {
    private String lanraVoId;
    /**
     * Kept as text, so a numeric order needs parsing first; compared as strings, "10" sorts before
     * "9".
     */
    private String index;
    private String lanraVoImage;
    private String isVideo;

    public String getLanraVoId() {
        return lanraVoId;
    }

    public void setLanraVoId(String lanraVoId) {
        this.lanraVoId = lanraVoId;
    }

    public String getLanraVoImage() {
        return lanraVoImage;
    }

    public void setLanraVoImage(String lanraVoImage) {
        this.lanraVoImage = lanraVoImage;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }
}
