/*
 * Maps a trail-search response with the same shape as the people search: message, status and
 * nextToken strings, plus a list of typed groups whose inner "data" arrays hold TrailsData items.
 * Its initializers give empty strings and an empty list when keys are absent.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExploreTrailsSearch {
    @SerializedName("message")
    @Expose
    private String message = "";

    @SerializedName("nextToken")
    @Expose
    private String nextToken = "";

    @SerializedName("status")
    @Expose
    private String status = "";

    @SerializedName("data")
    @Expose
    private List<Data> dataArrayList = new ArrayList<>();

    public String getMessage() {
        return message;
    }

    public String getNextToken() {
        return nextToken;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Despite its name, this returns the list of Data groups, not users; each group's trails come
     * from getTrailsDataList.
     */
    public List<Data> getUsersDataList() {
        return dataArrayList;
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

    public void setUsersDataList(List<Data> dataArrayList) {
        this.dataArrayList = dataArrayList;
    }

    /**
     * One typed group. Its list starts empty, so a group without an inner "data" array can still
     * be iterated.
     */
    public class Data {
        @SerializedName("type")
        @Expose
        private String type = "";

        @SerializedName("data")
        @Expose
        private List<TrailsData> trailsDataList = new ArrayList<>();

        public List<TrailsData> getTrailsDataList() {
            return trailsDataList;
        }

        public String getType() {
            return type;
        }

        public void setTrailsDataList(List<TrailsData> trailsDataList) {
            this.trailsDataList = trailsDataList;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
