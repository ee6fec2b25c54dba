/*
 * Holds one suggested user parsed from JSON: id, name, handle, avatar, bio, a follower count and
 * places as strings, a list of post image strings, and a following flag. It extends
 * HomeApiParsing, so it can be handled wherever a HomeApiParsing is expected. Its one piece of
 * logic, following(), merges the parsed flag with what FollowManager.INSTANCE reports for this
 * user's id.
 */
package app.lanravo.revamp.model;

import app.lanravo.revamp.model.base.HomeApiParsing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import obfuscated.FollowManager;

public class PeopleMayFollow extends HomeApiParsing {

    @SerializedName("isFollowing")
    @Expose
    private boolean isFollowing;

    /**
     * Has no initial value, so getPostImagesList() returns null when "postImageArray" is missing.
     */
    @SerializedName("postImageArray")
    @Expose
    private List<String> postImagesList;

    @SerializedName("userId")
    @Expose
    private String userId = "";

    @SerializedName("userAvatar")
    @Expose
    private String userAvatar = "";

    @SerializedName("userName")
    @Expose
    private String userName = "";

    @SerializedName("userHandle")
    @Expose
    private String userHandle = "";

    @SerializedName("places")
    @Expose
    private String places = "";

    @SerializedName("countFollowers")
    @Expose
    private String countFollowers = "";

    @SerializedName("bio")
    @Expose
    private String bio = "";

    /**
     * Returns true when either the parsed flag is set or FollowManager.INSTANCE.isFollowing
     * reports this user's id. Because || short-circuits, the manager is asked only when the flag
     * is false. For example, a parsed false with the manager reporting the id gives true, while
     * isFollowing() would still give false.
     */
    public boolean following() {
        return isFollowing || FollowManager.INSTANCE.isFollowing(getUserId());
    }

    public String getBio() {
        return bio;
    }

    public String getCountFollowers() {
        return countFollowers;
    }

    public String getPlaces() {
        return places;
    }

    public List<String> getPostImagesList() {
        return postImagesList;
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

    /**
     * Returns only the parsed or last-set flag, without consulting FollowManager. Use following()
     * for the merged answer.
     */
    public boolean isFollowing() {
        return isFollowing;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCountFollowers(String countFollowers) {
        this.countFollowers = countFollowers;
    }

    public void setFollowing(boolean following) {
        isFollowing = following;
    }

    public void setPlaces(String places) {
        this.places = places;
    }

    public void setPostImagesList(List<String> postImagesList) {
        this.postImagesList = postImagesList;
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
}
