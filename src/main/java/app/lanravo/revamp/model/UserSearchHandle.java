/*
 * Parses a user search response: status and message strings plus a "users" array, each entry
 * giving an avatar, a handle and a name. Only accessors; no checks or logic.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserSearchHandle {

    /**
     * Strings default to "", so a missing key leaves an empty value rather than null.
     */
    @Expose
    @SerializedName("message")
    private String message = "";

    @Expose
    @SerializedName("status")
    private String status = "";

    /**
     * No initializer, unlike the strings, so it is null when the "users" key is missing;
     * null-check it before iterating.
     */
    @Expose
    @SerializedName("users")
    private List<UsersHandleList> usersHandleList;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<UsersHandleList> getUsersHandleList() {
        return usersHandleList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsersHandleList(List<UsersHandleList> usersHandleList) {
        this.usersHandleList = usersHandleList;
    }

    /**
     * Each instance is one element of the "users" array; it is non-static, so building one by hand
     * needs an enclosing UserSearchHandle.
     */
    public class UsersHandleList {
        @Expose
        @SerializedName("userAvatar")
        private String userAvatar = "";
        @Expose
        @SerializedName("userHandle")
        private String userHandle = "";
        @Expose
        @SerializedName("userName")
        private String userName = "";

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserHandle() {
            return userHandle;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserHandle(String userHandle) {
            this.userHandle = userHandle;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
