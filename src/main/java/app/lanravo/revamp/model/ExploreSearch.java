/*
 * Maps an explore-search response: message and status strings, "tow" text and image, a list of
 * custom categories and an optional header. It implements Serializable, so Java serialization can
 * send it as a whole, and its nested BucketHeader and CustomCategories classes are Serializable
 * too. The accessors only store and return the values that Gson or callers set.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExploreSearch implements Serializable {
    /**
     * The field and its accessors are spelled "messsage", while the JSON key is "message".
     * Renaming the field would not change the mapping, because SerializedName fixes the key.
     */
    @SerializedName("message")
    @Expose
    private String messsage = "";

    @SerializedName("status")
    @Expose
    private String status = "";

    /**
     * Stored as plain text from the "tow" key; nothing in this class interprets it.
     */
    @SerializedName("tow")
    @Expose
    private String tow = "";

    @SerializedName("towImage")
    @Expose
    private String towImage = "";

    /**
     * Starts empty, so a missing "customCategories" key still leaves a list to iterate.
     */
    @SerializedName("customCategories")
    @Expose
    private List<CustomCategories> customCategoriesList = new ArrayList<>();

    /**
     * Read from the "header" key, and null when that key is absent.
     */
    @SerializedName("header")
    @Expose
    private BucketHeader bucketHeader;

    public BucketHeader getBucketHeader() {
        return bucketHeader;
    }

    public List<CustomCategories> getCustomCategoriesList() {
        return customCategoriesList;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getStatus() {
        return status;
    }

    public String getTow() {
        return tow;
    }

    public String getTowImage() {
        return towImage;
    }

    public void setBucketHeader(BucketHeader bucketHeader) {
        this.bucketHeader = bucketHeader;
    }

    public void setCustomCategoriesList(List<CustomCategories> customCategoriesList) {
        this.customCategoriesList = customCategoriesList;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTow(String tow) {
        this.tow = tow;
    }

    public void setTowImage(String towImage) {
        this.towImage = towImage;
    }

    /**
     * The header that comes with the results. As a non-static inner class it keeps a hidden
     * reference to its enclosing ExploreSearch, so serializing a header on its own also writes
     * that whole ExploreSearch.
     */
    public class BucketHeader implements Serializable{
        @SerializedName("title")
        @Expose
        private String title = "";

        @SerializedName("desc")
        @Expose
        private String desc = "";

        @SerializedName("image")
        @Expose
        private String image = "";

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One category. isDefault is a real boolean and is false when absent, while isNew is kept as a
     * string, so callers must compare its text rather than test it as a flag.
     */
    public class CustomCategories implements Serializable{
        @SerializedName("categoryId")
        @Expose
        private String categoryId = "";

        @SerializedName("categoryName")
        @Expose
        private String categoryName = "";

        @SerializedName("categoryImage")
        @Expose
        private String categoryImage = "";

        @SerializedName("isDefault")
        @Expose
        private boolean isDefault;

        @SerializedName("isNew")
        @Expose
        private String isNew = "";

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getIsNew() {
            return isNew;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }
    }
}
