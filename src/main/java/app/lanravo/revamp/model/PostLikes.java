package app.lanravo.revamp.model;

import com.google.gson.annotations.SerializedName;

/**
 * The plain status reply of the backend's post actions (like, follow, log out, invite SMS):
 * {"status": "Success", "message": "..."}.
 */
public class PostLikes {
    @SerializedName("status")
    public String status;

    @SerializedName("message")
    public String message;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
