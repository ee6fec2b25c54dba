/*
 * Holds one set of image strings, one per key from "micro" to "real", as read by Gson from a JSON
 * object. @Keep tells the Android shrinker to keep the class and its members, so their names stay
 * available to reflection. Serializable lets an instance be written whole through Java
 * serialization.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public class ImageList implements Serializable {

    /**
     * Each of the seven fields starts as the empty string, so a missing key gives "" rather than
     * null. An explicit null in the JSON still replaces it.
     */
    @SerializedName("micro")
    @Expose
    private String micro = "";

    @SerializedName("mini")
    @Expose
    private String mini = "";

    @SerializedName("medium")
    @Expose
    private String medium = "";

    @SerializedName("mega")
    @Expose
    private String mega = "";

    @SerializedName("orig")
    @Expose
    private String orig = "";

    @SerializedName("blur")
    @Expose
    private String blur = "";

    @SerializedName("real")
    @Expose
    private String real = "";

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
