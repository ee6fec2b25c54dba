/*
 * Models one discover section that Gson fills from JSON: a title, a numeric filter id, a list of
 * buckets and an optional "more" block. Each Buckets entry carries its own name, id and image,
 * plus a nested BucketInfo with text fields. SeeAll describes the extra link block that comes with
 * the section. The classes only store and return what they are given; no method derives or checks
 * a value.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class DiscoverBuckets extends Discover {
    /**
     * Has no initializer, so it stays null when the JSON has no "buckets" key; code that iterates
     * it needs a null check first.
     */
    @SerializedName("buckets")
    @Expose
    private ArrayList<Buckets> bucketsArrayList;

    /**
     * Stays 0 when the key is absent, because a primitive int cannot be null.
     */
    @SerializedName("filterId")
    @Expose
    private int filterId;

    /**
     * Read from the JSON key "more", not "seeAll", and null when that key is missing.
     */
    @SerializedName("more")
    @Expose
    private SeeAll seeAll;

    @SerializedName("title")
    @Expose
    private String title = "";

    public ArrayList<Buckets> getBucketsArrayList() {
        return bucketsArrayList;
    }

    public int getFilterId() {
        return filterId;
    }

    public SeeAll getSeeAll() {
        return seeAll;
    }

    public String getTitle() {
        return title;
    }

    public void setBucketsArrayList(ArrayList<Buckets> bucketsArrayList) {
        this.bucketsArrayList = bucketsArrayList;
    }

    public void setFilterId(int filterId) {
        this.filterId = filterId;
    }



    public void setSeeAll(SeeAll seeAll) {
        this.seeAll = seeAll;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Holds the "more" block. isShow is read from "show" and is false when that key is absent,
     * while the three text fields start as empty strings. As a non-static inner class, each
     * instance is tied to an enclosing DiscoverBuckets.
     */
    public class SeeAll implements Serializable{
        @SerializedName("show")
        @Expose
        private boolean isShow;

        @SerializedName("desc")
        @Expose
        private String desc = "";

        @SerializedName("image")
        @Expose
        private String image = "";

        @SerializedName("title")
        @Expose
        private String title = "";

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One bucket in the section. Its "info" key fills bucketInfo, which stays null when that key
     * is absent, and "id" defaults to 0.
     */
    public class Buckets{
        @SerializedName("name")
        @Expose
        private String name = "";

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("info")
        @Expose
        private BucketInfo bucketInfo;

        @SerializedName("image")
        @Expose
        private String image = "";

        public BucketInfo getBucketInfo() {
            return bucketInfo;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setBucketInfo(BucketInfo bucketInfo) {
            this.bucketInfo = bucketInfo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Keeps trails, views and likes as strings exactly as received; nothing here parses them
         * into numbers.
         */
        public class BucketInfo implements Serializable{
            @SerializedName("name")
            @Expose
            private String bucketName = "";

            @SerializedName("image")
            @Expose
            private String bucketImage = "";

            @SerializedName("trails")
            @Expose
            private String trails = "";

            @SerializedName("views")
            @Expose
            private String views = "";

            @SerializedName("likes")
            @Expose
            private String likes = "";

            public String getBucketImage() {
                return bucketImage;
            }

            public String getBucketName() {
                return bucketName;
            }

            public String getLikes() {
                return likes;
            }

            public String getTrails() {
                return trails;
            }

            public String getViews() {
                return views;
            }

            public void setBucketImage(String bucketImage) {
                this.bucketImage = bucketImage;
            }

            public void setBucketName(String bucketName) {
                this.bucketName = bucketName;
            }

            public void setLikes(String likes) {
                this.likes = likes;
            }

            public void setTrails(String trails) {
                this.trails = trails;
            }

            public void setViews(String views) {
                this.views = views;
            }
        }
    }
}
