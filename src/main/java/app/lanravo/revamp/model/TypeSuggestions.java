/*
 * Holds one user entry parsed by Gson: avatar, id, name, a follow flag and a places count. It has
 * getters and setters and no other logic, and it extends HomeApiParsing.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeSuggestions extends HomeApiParsing {

    @SerializedName("userAvatar")
    @Expose
    public String userAvatar = "";
    @SerializedName("userId")
    @Expose
    public String userId = "";
    @SerializedName("userName")
    @Expose
    public String userName = "";
    /**
     * The JSON key isFollowing fills userStatus, which is read through isUserStatus. It is false
     * when the key is absent.
     */
    @SerializedName("isFollowing")
    @Expose
    public boolean userStatus;
    /**
     * The places count is a String, not a number, so callers must parse it before any arithmetic.
     */
    @SerializedName("placesCount")
    @Expose
    public String placesCount = "";

    public String getPlacesCount() {
        return placesCount;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isUserStatus() {
        return userStatus;
    }

    public void setPlacesCount(String placesCount) {
        this.placesCount = placesCount;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserStatus(boolean userStatus) {
        this.userStatus = userStatus;
    }
}
