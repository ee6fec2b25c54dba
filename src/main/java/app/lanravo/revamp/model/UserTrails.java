/*
 * Parses a paged trails response: status, message, a nextToken, and a data list of Data groups.
 * Each group has a type string and its own data list of TypeStaggeredTrailsData. Both levels use
 * the JSON key "data" and are told apart only by nesting.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserTrails {

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("message")
    private String messsage = "";

    /**
     * Defaults to "", so a missing key leaves an empty string; an explicit JSON null still sets
     * null, so a last-page test should check both.
     */
    @Expose
    @SerializedName("nextToken")
    private String nextToken = "";

    /**
     * Starts empty, so a response without "data" yields no groups; setDataList stores the list it
     * is given.
     */
    @Expose
    @SerializedName("data")
    private List<Data> dataList = new ArrayList<>();

    public List<Data> getDataList() {
        return dataList;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getNextToken() {
        return nextToken;
    }

    public String getStatus() {
        return status;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One group of items; the meaning of the type values is not defined here, and as a non-static
     * inner class it needs an enclosing UserTrails to be built by hand.
     */
    public class Data {
        @Expose
        @SerializedName("data")
        private List<TypeStaggeredTrailsData> typeStaggeredTrailsData = new ArrayList<>();
        @Expose
        @SerializedName("type")
        private String type = "";

        public String getType() {
            return type;
        }

        public List<TypeStaggeredTrailsData> getTypeStaggeredTrailsData() {
            return typeStaggeredTrailsData;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeStaggeredTrailsData(List<TypeStaggeredTrailsData> typeStaggeredTrailsData) {
            this.typeStaggeredTrailsData = typeStaggeredTrailsData;
        }
    }
}
