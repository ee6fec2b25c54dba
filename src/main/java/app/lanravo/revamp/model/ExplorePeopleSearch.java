/*
 * Maps a people-search response: message, status and nextToken strings, plus a list of typed
 * groups that each hold user entries. The JSON nests the key "data" twice, first for the groups
 * and then for the users inside each group. Because this top-level class has an implicit no-arg
 * constructor, its initializers give empty strings and an empty list when the matching keys are
 * absent.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExplorePeopleSearch {
    @SerializedName("message")
    @Expose
    private String message = "";

    /**
     * Kept as received; nothing in this class reads it or decides from it whether more results
     * exist.
     */
    @SerializedName("nextToken")
    @Expose
    private String nextToken = "";

    @SerializedName("status")
    @Expose
    private String status = "";

    /**
     * Starts as an empty list, so a response without "data" can be iterated without a null check.
     * A JSON null or the setter can still make it null.
     */
    @SerializedName("data")
    @Expose
    private List<Data> dataArrayList = new ArrayList<>();

    public List<Data> getDataArrayList() {
        return dataArrayList;
    }

    public String getMessage() {
        return message;
    }

    public String getNextToken() {
        return nextToken;
    }

    public String getStatus() {
        return status;
    }

    public void setDataArrayList(List<Data> dataArrayList) {
        this.dataArrayList = dataArrayList;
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

    /**
     * One group of users, tagged by its "type" string. As an inner class, each instance is tied to
     * an enclosing ExplorePeopleSearch.
     */
    public class Data {
        @SerializedName("type")
        @Expose
        private String type = "";

        /**
         * Reads the inner "data" array, the second level that reuses the same key as the outer
         * list.
         */
        @SerializedName("data")
        @Expose
        private List<UsersData> usersDataList = new ArrayList<>();

        public String getType() {
            return type;
        }

        public List<UsersData> getUsersDataList() {
            return usersDataList;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUsersDataList(List<UsersData> usersDataList) {
            this.usersDataList = usersDataList;
        }

        /**
         * One user entry. Unlike the outer response, its "status" key is read as a boolean rather
         * than a string, so the same key name carries different types at the two levels.
         */
        public class UsersData {
            @SerializedName("status")
            @Expose
            private boolean isStatus;

            /**
             * The follower and place counts are strings as received, and they start as null rather
             * than empty, unlike suggestedBy.
             */
            @SerializedName("countFollowers")
            @Expose
            private String countFollowers ;

            @SerializedName("placesCount")
            @Expose
            private String placesCount;

            @SerializedName("userAvatar")
            @Expose
            private String userAvatar ;

            @SerializedName("userHandle")
            @Expose
            private String userHandle ;

            @SerializedName("userId")
            @Expose
            private String userId ;

            @SerializedName("userName")
            @Expose
            private String userName ;

            @SerializedName("suggestedBy")
            @Expose
            private String suggestedBy = "";

            public String getCountFollowers() {
                return countFollowers;
            }

            public String getPlacesCount() {
                return placesCount;
            }

            public String getSuggestedBy() {
                return suggestedBy;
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
             * Returns false when the "status" key was missing, the default for a boolean field.
             */
            public boolean isStatus() {
                return isStatus;
            }

            public void setCountFollowers(String countFollowers) {
                this.countFollowers = countFollowers;
            }

            public void setPlacesCount(String placesCount) {
                this.placesCount = placesCount;
            }

            public void setStatus(boolean status) {
                isStatus = status;
            }

            public void setSuggestedBy(String suggestedBy) {
                this.suggestedBy = suggestedBy;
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
