/*
 * Holds a languages response as Gson reads it: status and message strings that start as "", and a
 * LanguageItemData object under the "languages" key.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Languages {

    @Expose
    @SerializedName("status")
    private String status = "";
    @Expose
    @SerializedName("message")
    private String message = "";
    /**
     * No initializer, so getLanguagesData returns null when "languages" is absent.
     */
    @Expose
    @SerializedName("languages")
    private LanguageItemData languagesData;

    public LanguageItemData getLanguagesData() {
        return languagesData;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setLanguagesData(LanguageItemData languagesData) {
        this.languagesData = languagesData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
