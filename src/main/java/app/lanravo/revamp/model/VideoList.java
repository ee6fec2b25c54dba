/*
 * Holds one video URL read from the "medium" key, plus a proxyUrl, and can be written with Java
 * serialization.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoList implements Serializable {

    @Expose
    @SerializedName("medium")
    private String medium = "";

    private String proxyUrl = "";

    public String getMedium() {
        return medium;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }
}
