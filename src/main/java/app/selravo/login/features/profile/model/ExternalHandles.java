/*
 * Gson model for one external handle on a profile: a numeric handle type with its display name,
 * the handle value, active and inactive icons, a link, and prefix, suffix and short prefix
 * strings. Each field is a plain getter and setter pair with no checks.
 */
package app.selravo.login.features.profile.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class ExternalHandles {

    /**
     * Primitive int, so an absent handleType reads as 0 rather than null.
     */
    @Expose
    @SerializedName("handleType")
    private int handleType;

    /**
     * Every string field starts empty, so a missing key yields "" rather than null; an explicit
     * JSON null still stores null.
     */
    @Expose
    @SerializedName("handleTypeName")
    private String handleTypeName = "";

    @Expose
    @SerializedName("handleValue")
    private String handleValue = "";

    /**
     * The icon keys use snake case (icon_active, icon_inactive) while the fields use camel case;
     * the mapping exists only in these annotations.
     */
    @Expose
    @SerializedName("icon_active")
    private String iconActive = "";

    @Expose
    @SerializedName("icon_inactive")
    private String iconInActive = "";

    @Expose
    @SerializedName("link")
    private String link = "";

    @Expose
    @SerializedName("prefix")
    private String prefix = "";

    @Expose
    @SerializedName("suffix")
    private String suffix = "";

    @Expose
    @SerializedName("shortPrefix")
    private String shortPrefix = "";

    public int getHandleType() {
        return handleType;
    }

    public String getHandleTypeName() {
        return handleTypeName;
    }

    public String getHandleValue() {
        return handleValue;
    }

    public String getIconActive() {
        return iconActive;
    }

    public String getIconInActive() {
        return iconInActive;
    }

    public String getLink() {
        return link;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getShortPrefix() {
        return shortPrefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setHandleType(int handleType) {
        this.handleType = handleType;
    }

    public void setHandleTypeName(String handleTypeName) {
        this.handleTypeName = handleTypeName;
    }

    public void setHandleValue(String handleValue) {
        this.handleValue = handleValue;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public void setIconInActive(String iconInActive) {
        this.iconInActive = iconInActive;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setShortPrefix(String shortPrefix) {
        this.shortPrefix = shortPrefix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }
}
