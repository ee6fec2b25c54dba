/*
 * Holds the reply to a profile-picture update as three strings; Gson builds it through its
 * implicit no-arg constructor, so a missing key leaves an empty string.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfilePic {

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("message")
    private String messsage = "";

    /**
     * The key is "Avatar" with a capital A; Gson matches keys case-sensitively.
     */
    @Expose
    @SerializedName("Avatar")
    private String avatar = "";


    public String getAvatar() {
        return avatar;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getStatus() {
        return status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
