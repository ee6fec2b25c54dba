/*
 * Gson holder for a share request's reply: a status, a message and the text to share. Each field
 * starts as "", so a missing key reads as an empty string, not null.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ShareProfile {

    @SerializedName("status")
    @Expose
    private String status = "";

    /**
     * The JSON key "message" fills a field spelled messsage; its getter and setter use that same
     * spelling.
     */
    @SerializedName("message")
    @Expose
    private String messsage = "";

    @SerializedName("shareMsg")
    @Expose
    private String shareMsg = "";

    public String getMesssage() {
        return messsage;
    }

    public String getShareMsg() {
        return shareMsg;
    }

    public String getStatus() {
        return status;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setShareMsg(String shareMsg) {
        this.shareMsg = shareMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
