/*
 * Gson model for a languages response: the languages object plus the server's status and message
 * strings. status and message start empty and stay so when their keys are absent, but an explicit
 * JSON null stores null. languagesData is null until a languages key is parsed.
 */
package app.selravo.login.features.language.model;

import app.selravo.handshake.onboarding.model.LanguageItemData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Languages {

    @Expose
    @SerializedName("languages")
    private LanguageItemData languagesData;

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("message")
    private String message = "";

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
