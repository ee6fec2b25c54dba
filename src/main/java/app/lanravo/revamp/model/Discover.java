package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The discover feed reply: a status and a list of sections. Each section has a type (CAROUSEL,
 * COLLECTIONS, BUCKETS, COLLECTION_CAROUSEL) and its data as Gson parsed it (a map or a list).
 * The carousel, collection and bucket items extend this class.
 */
public class Discover implements Serializable {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private List<DiscoverFeedData> dataList = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DiscoverFeedData> getDataList() {
        return dataList;
    }

    public void setDataList(List<DiscoverFeedData> dataList) {
        this.dataList = dataList;
    }

    public static class DiscoverFeedData implements Serializable {
        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("data")
        @Expose
        private Object data;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}
