/*
 * Describes one user parsed from JSON, with avatar, handle, id, name and a follow flag, and it can
 * be written with Java serialization. following() merges the payload's isFollowing flag with
 * FollowManager.INSTANCE, which is looked up by userId.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import obfuscated.FollowManager;

public class UserDetail implements Serializable  {

    @Expose
    @SerializedName("isFollowing")
    private boolean isFollowing;

    @Expose
    @SerializedName("userAvatar")
    private String userAvatar = "";

    @Expose
    @SerializedName("userHandle")
    private String userHandle = "";

    @Expose
    @SerializedName("userId")
    private String userId = "";

    @Expose
    @SerializedName("userName")
    private String userName = "";

    private String userStatus;

    /**
     * Short-circuits: FollowManager.INSTANCE is asked only when the payload flag is false. So
     * setFollowing(false) alone does not make this return false; with the flag false and the
     * manager reporting the id, the result is still true.
     */
    public boolean following() {
        return isFollowing() || FollowManager.INSTANCE.isFollowing(getUserId());
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserHandle() {
        return userHandle;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserHandle(String userHandle) {
        this.userHandle = userHandle;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

}
