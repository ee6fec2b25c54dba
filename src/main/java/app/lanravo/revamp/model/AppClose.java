/*
 * Gson model with two string values, status and apiType, read from keys of the same names; both
 * default to an empty string when a key is absent.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppClose {
    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("apiType")
    private String apiType = "";

    public String getApiType() {
        return apiType;
    }

    public String getStatus() {
        return status;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
