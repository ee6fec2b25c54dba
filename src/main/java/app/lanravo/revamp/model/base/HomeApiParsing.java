/*
 * Models one home-feed response for Gson, with each field bound to its JSON key by
 * @SerializedName. It holds top-level paging and status strings, optional bucket details with
 * share text, a list of typed feed entries and a list of events. The class and its nested types
 * all implement Serializable, so the whole graph goes through Java serialization, including each
 * inner instance's link to its enclosing object.
 */
package app.lanravo.revamp.model.base;

import app.lanravo.revamp.model.TypeStaggeredTrailsData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeApiParsing implements Serializable {
    @Expose
    @SerializedName("bucketInfo")
    private BucketInfo bucketInfo;
    /**
     * Raw List<FeaturedData>, so each element's T is Object, and Gson fills its "data" with maps,
     * lists, strings, doubles or booleans as the JSON dictates.
     */
    @Expose
    @SerializedName("data")
    private List<FeaturedData> dataList = new ArrayList<>();
    @Expose
    @SerializedName("event")
    private List<EventData> eventList = new ArrayList<>();
    /**
     * Fields start as "" or empty lists, and Gson keeps these values only for keys missing from
     * the payload. An explicit JSON null overwrites them with null, which the top-level getters
     * return unchanged.
     */
    @Expose
    @SerializedName("feedConfigCardName")
    private String feedConfigCardName = "";
    @Expose
    @SerializedName("message")
    private String message = "";
    @Expose
    @SerializedName("nextToken")
    private String nextToken = "";
    @Expose
    @SerializedName("status")
    private String status = "";

    /**
     * A non-static inner class has no no-argument constructor, so Gson may create it without
     * running these initializers. Each String getter therefore maps null to "": a bucket with no
     * "views" key still gives getViews() == "".
     */
    public class BucketInfo implements Serializable {
        @Expose
        @SerializedName("name")
        private String name = "";
        @Expose
        @SerializedName("likes")
        private String likes = "";
        @Expose
        @SerializedName("image")
        private String image = "";
        /**
         * Unlike the String fields, this has no initializer, and getShareBucket returns it as is,
         * so it is null when "share" is missing.
         */
        @Expose
        @SerializedName("share")
        private BucketInfo.ShareBucket shareBucket;
        @Expose
        @SerializedName("trails")
        private String trails = "";
        @Expose
        @SerializedName("views")
        private String views = "";

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getLikes() {
            return likes == null ? "" : likes;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public ShareBucket getShareBucket() {
            return shareBucket;
        }

        public String getTrails() {
            return trails == null ? "" : trails;
        }

        public String getViews() {
            return views == null ? "" : views;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setShareBucket(ShareBucket shareBucket) {
            this.shareBucket = shareBucket;
        }

        public void setTrails(String trails) {
            this.trails = trails;
        }

        public void setViews(String views) {
            this.views = views;
        }

        /**
         * An inner class of an inner class, so each instance holds a reference to its enclosing
         * BucketInfo.
         */
        public class ShareBucket implements Serializable {
            @Expose
            @SerializedName("text")
            private String text = "";

            public String getText() {
                return text == null ? "" : text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }

    /**
     * eventList uses this as a raw type, so eventUserId is parsed as a plain Object. A numeric id
     * like 42 becomes the Double 42.0, and a quoted id stays a String.
     */
    public class EventData<T> implements Serializable {
        @Expose
        @SerializedName("eventName")
        private String eventName = "";
        @Expose
        @SerializedName("eventUserId")
        private T eventUserId;

        public String getEventName() {
            return eventName;
        }

        public T getEventUserId() {
            return eventUserId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setEventUserId(T eventUserId) {
            this.eventUserId = eventUserId;
        }
    }

    /**
     * Static, so Gson builds it through its implicit constructor, and the "" default for type
     * survives when the key is missing.
     */
    public static class FeaturedData<T> implements Serializable {
        @Expose
        @SerializedName("data")
        private T data;
        @Expose
        @SerializedName("type")
        private String type = "";

        public T getData() {
            return data;
        }

        public String getType() {
            return type;
        }

        public void setData(T data) {
            this.data = data;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class FeaturedDataTypeStaggeredTrailsData<T> extends FeaturedData<T> {
        private List<TypeStaggeredTrailsData> typeStaggeredTrailsData;

        public List<TypeStaggeredTrailsData> getTypeStaggeredTrailsData() {
            return typeStaggeredTrailsData;
        }

        public void setTypeStaggeredTrailsData(List<TypeStaggeredTrailsData> typeStaggeredTrailsData) {
            this.typeStaggeredTrailsData = typeStaggeredTrailsData;
        }
    }

    public BucketInfo getBucketInfo() {
        return bucketInfo;
    }

    /**
     * Returns the held list itself, so changes made by callers alter this object.
     */
    public List<FeaturedData> getDataList() {
        return dataList;
    }

    public List<EventData> getEventList() {
        return eventList;
    }

    public String getFeedConfigCardName() {
        return feedConfigCardName;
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

    public void setBucketInfo(BucketInfo bucketInfo) {
        this.bucketInfo = bucketInfo;
    }

    public void setDataList(List<FeaturedData> dataList) {
        this.dataList = dataList;
    }

    public void setEventList(List<EventData> list) {
        eventList = list;
    }

    public void setFeedConfigCardName(String feedConfigCardName) {
        this.feedConfigCardName = feedConfigCardName;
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
}
