/*
 * Holds a parsed user-list response with a status, a message and a nextToken string, plus a nested
 * Following response shaped like the top-level Following class. Gson fills each field from the key
 * in its @SerializedName. Counts such as followers, places and loves arrive and stay as strings,
 * so arithmetic needs a parse at the call site. All nested types are inner classes, so each
 * instance holds a reference to its enclosing instance and must be created from one in Java code,
 * as in response.new UsersData(). Neither the outer class nor any nested class implements
 * Serializable.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LoveAndTryouts {

    @SerializedName("status")
    @Expose
    private String status = "";

    @SerializedName("message")
    @Expose
    private String message = "";

    /**
     * Starts as the empty string. A Gson read keeps "" when the key is absent, and an explicit
     * JSON null replaces it with null, so an emptiness check should cover both cases.
     */
    @SerializedName("nextToken")
    @Expose
    private String nextToken = "";

    /**
     * Read from the "users" key, not "data". It starts as an empty list so a response without that
     * key still yields something to iterate.
     */
    @SerializedName("users")
    @Expose
    private List<UsersData> usersDataList = new ArrayList<>();

    public String getMessage() {
        return message;
    }

    public String getNextToken() {
        return nextToken;
    }

    public String getStatus() {
        return status;
    }

    public List<UsersData> getUsersDataList() {
        return usersDataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUsersDataList(List<UsersData> usersDataList) {
        this.usersDataList = usersDataList;
    }

    /**
     * One user entry. Its "status" key is a boolean here, while the response-level "status" is a
     * string. The two are read through isStatus() on the entry and getStatus() on the response.
     */
    public class UsersData {

        @SerializedName("status")
        @Expose
        private boolean isStatus;

        @SerializedName("userId")
        @Expose
        private String userId = "";

        @SerializedName("userName")
        @Expose
        private String userName = "";

        @SerializedName("userAvatar")
        @Expose
        private String userAvatar = "";

        /**
         * countFollowers, placesCount, selravoCount and loveCounter are all kept as strings as
         * sent. A value such as "12" must be parsed before it is compared or added to.
         */
        @SerializedName("countFollowers")
        @Expose
        private String countFollowers = "";

        @SerializedName("placesCount")
        @Expose
        private String placesCount = "";

        @SerializedName("selravoCount")
        @Expose
        private String selravoCount = "";

        @SerializedName("userHandle")
        @Expose
        private String userHandle = "";

        @SerializedName("loveCounter")
        @Expose
        private String loveCounter = "";

        public String getCountFollowers() {
            return countFollowers;
        }

        public String getLoveCounter() {
            return loveCounter;
        }

        public String getPlacesCount() {
            return placesCount;
        }

        public String getSelravoCount() {
            return selravoCount;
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

        public boolean isStatus() {
            return isStatus;
        }

        public void setCountFollowers(String countFollowers) {
            this.countFollowers = countFollowers;
        }

        public void setLoveCounter(String loveCounter) {
            this.loveCounter = loveCounter;
        }

        public void setPlacesCount(String placesCount) {
            this.placesCount = placesCount;
        }

        public void setStatus(boolean status) {
            isStatus = status;
        }

        public void setSelravoCount(String selravoCount) {
            this.selravoCount = selravoCount;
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

    /**
     * Nested class that shares its simple name with app.lanravo.revamp.model.Following. Inside
     * this file, "Following" means this class. It adds a "nextToken" key that the top-level class
     * lacks.
     */
    public class Following {

        /**
         * These fields mirror the outer response's status, message and nextToken but belong to
         * this nested object, so filling one object leaves the other unchanged.
         */
        @SerializedName("status")
        @Expose
        private String status = "";

        @SerializedName("message")
        @Expose
        private String message = "";

        @SerializedName("nextToken")
        @Expose
        private String nextToken = "";

        /**
         * Here the "data" key holds an array of PeoplesData groups, whereas the outer class reads
         * its people from "users".
         */
        @SerializedName("data")
        @Expose
        private List<PeoplesData> peoplesDataList = new ArrayList<>();

        public String getMessage() {
            return message;
        }

        public String getNextToken() {
            return nextToken;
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

        public void setNextToken(String nextToken) {
            this.nextToken = nextToken;
        }

        public void setPeoplesDataList(List<PeoplesData> peoplesDataList) {
            this.peoplesDataList = peoplesDataList;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * A group tagged by its "type" string. Its own "data" key holds the people in that group.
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

            /**
             * One person in a group. The top-level Following.FollowersData names its boolean
             * isstatus, with isIsstatus() and setIsstatus(). This one uses isStatus() and
             * setStatus(), so code moving between the two types must switch method names.
             */
            public class FollowersData {

                /**
                 * False when the "status" key is absent, since a boolean field starts false.
                 */
                @SerializedName("status")
                @Expose
                private boolean isStatus;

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

                public boolean isStatus() {
                    return isStatus;
                }

                public void setFollowerId(String followerId) {
                    this.followerId = followerId;
                }

                public void setStatus(boolean status) {
                    isStatus = status;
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
}
