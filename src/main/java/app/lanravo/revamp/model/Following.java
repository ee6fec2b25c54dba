/*
 * Holds a parsed response with a status string, a message and a "data" array in which each item
 * carries a type and its own "data" array of people. Gson fills each field from the key named in
 * its @SerializedName. The same key "data" therefore maps to different fields at the two levels,
 * and "status" is a string at the top but a boolean in each person. The nested types are inner,
 * not static, classes. Each instance keeps a reference to an enclosing instance, so Java code must
 * create one through an outer object, as in response.new PeoplesData().
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Following {

    /**
     * Starts as the empty string. A Gson read keeps that value when the key is missing from the
     * JSON, but an explicit JSON null replaces it with null.
     */
    @SerializedName("status")
    @Expose
    private String status = "";

    @SerializedName("message")
    @Expose
    private String message = "";

    @SerializedName("data")
    @Expose
    private List<PeoplesData> peoplesDataList = new ArrayList<>();

    public String getMessage() {
        return message;
    }

    public List<PeoplesData> getPeoplesDataList() {
        return peoplesDataList;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPeoplesDataList(List<PeoplesData> peoplesDataList) {
        this.peoplesDataList = peoplesDataList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One group: a "type" string and, under its own "data" key, the people in that group.
     */
    public class PeoplesData {

        @SerializedName("type")
        @Expose
        private String type = "";

        @SerializedName("data")
        @Expose
        private List<FollowersData> followersDataList = new ArrayList<>();

        public List<FollowersData> getFollowersDataList() {
            return followersDataList;
        }

        public String getType() {
            return type;
        }

        public void setFollowersDataList(List<FollowersData> followersDataList) {
            this.followersDataList = followersDataList;
        }

        public void setType(String type) {
            this.type = type;
        }

        public class FollowersData {

            /**
             * The person-level "status" key read as a boolean. It stays false when the key is
             * absent, since a boolean field starts false. Read it with isIsstatus().
             */
            @SerializedName("status")
            @Expose
            private boolean isstatus;

            @SerializedName("followerId")
            @Expose
            private String followerId = "";

            @SerializedName("userId")
            @Expose
            private String userId = "";

            @SerializedName("userName")
            @Expose
            private String userName = "";

            @SerializedName("userAvatar")
            @Expose
            private String userAvatar = "";

            @SerializedName("userHandle")
            @Expose
            private String userHandle = "";

            public String getFollowerId() {
                return followerId;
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

            public boolean isIsstatus() {
                return isstatus;
            }

            public void setFollowerId(String followerId) {
                this.followerId = followerId;
            }

            public void setIsstatus(boolean isstatus) {
                this.isstatus = isstatus;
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
    }
}
