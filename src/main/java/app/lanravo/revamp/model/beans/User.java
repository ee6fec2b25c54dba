/*
 * Holds one user's profile, mostly in private string fields behind getters and setters, plus the
 * public fields placesCount, type and postImageArray. Each private field is null until its setter
 * runs.
 */
package app.lanravo.revamp.model.beans;

import org.json.JSONArray;

/**
 * Profile data. Counts such as loves, followers and selravo count are kept as strings, so callers
 * must parse them.
 */
public class User {

    /**
     * An int, unlike the string counts below, and it has no accessor.
     */
    public int placesCount;
    private String loveCounter;
    private String userName;
    private String userHandleName;
    private String userId;
    private String userBio;
    private String userFollowers;
    private String userSelravoCount;
    private String userEmail;
    private String userAvatar;
    /**
     * Public yet also wrapped by getType and setType, so direct writes and setter writes land on
     * the same int.
     */
    public int type;

    /**
     * Left as a raw JSONArray; its entries are not parsed here.
     */
    public JSONArray postImageArray;

    private String userStatus;

    /**
     * Returned as stored text, e.g. "15"; a value never set returns null.
     */
    public String getLoveCounter() {
        return loveCounter;
    }

    public void setLoveCounter(String loveCounter) {
        this.loveCounter = loveCounter;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The accessor names drop "Name": getUserHandle and setUserHandle read and write
     * userHandleName.
     */
    public String getUserHandle() {
        return userHandleName;
    }

    public void setUserHandle(String userHandle) {
        this.userHandleName = userHandle;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserBio() {
        return userBio;
    }

    public void setUserBio(String userBio) {
        this.userBio = userBio;
    }

    public String getUserFollowers() {
        return userFollowers;
    }

    public void setUserFollowers(String userFollowers) {
        this.userFollowers = userFollowers;
    }

    public String getUserSelravoCount() {
        return userSelravoCount;
    }

    public void setUserSelravoCount(String userSelravoCount) {
        this.userSelravoCount = userSelravoCount;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}
