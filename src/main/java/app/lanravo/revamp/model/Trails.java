/*
 * Wraps the JSON array under "trails" as a list of TrailsData summaries, with Gson reading each
 * summary's keys into its fields through @SerializedName. Both classes implement Serializable, so
 * a whole Trails instance, along with its list, can be written with Java serialization.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Trails implements Serializable {

    /**
     * The list starts empty rather than null when Trails is made with new. setTrailsDataList
     * replaces the reference outright, so passing in null makes getTrailsDataList return null.
     */
    @Expose
    @SerializedName("trails")
    private List<TrailsData> trailsDataList = new ArrayList<>();

    public List<TrailsData> getTrailsDataList() {
        return trailsDataList;
    }

    public void setTrailsDataList(List<TrailsData> trailsDataList) {
        this.trailsDataList = trailsDataList;
    }

    /**
     * This is a non-static inner class, so each instance holds a hidden reference to its enclosing
     * Trails, and Java serialization writes that Trails as well. It is a different type from the
     * top-level TrailsData in the same package, even though the two share a name and several keys.
     */
    public class TrailsData implements Serializable {
        @Expose
        @SerializedName("name")
        private String name = "";
        /**
         * The JSON key is lowercase "trailid" while the field is trailId, and only the annotation
         * links them. For example, "trailid":"42" makes getTrailId() return "42".
         */
        @Expose
        @SerializedName("trailid")
        private String trailId = "";
        @Expose
        @SerializedName("trailCover")
        private String trailCover = "";
        /**
         * The count is kept as a String, so arithmetic needs a parse, and "" has to be handled
         * separately.
         */
        @Expose
        @SerializedName("selravoCount")
        private String selravoCount = "";
        @Expose
        @SerializedName("dateTime")
        private String dateTime = "";
        @Expose
        @SerializedName("slug")
        private String slug = "";
        /**
         * The "counts" key maps to a field named loveCount. Trails neither nests nor imports a
         * LoveCount, so this type resolves through the package and is not
         * TrailsData.Trail.LoveCount.
         */
        @Expose
        @SerializedName("counts")
        private LoveCount loveCount;
        @Expose
        @SerializedName("userId")
        private String userId = "";
        @Expose
        @SerializedName("thumbImage")
        private String thumbImage = "";

        public String getDateTime() {
            return dateTime;
        }

        public LoveCount getLoveCount() {
            return loveCount;
        }

        public String getName() {
            return name;
        }

        public String getSlug() {
            return slug;
        }

        public String getThumbImage() {
            return thumbImage;
        }

        public String getTrailCover() {
            return trailCover;
        }

        public String getTrailId() {
            return trailId;
        }

        public String getSelravoCount() {
            return selravoCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setLoveCount(LoveCount loveCount) {
            this.loveCount = loveCount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSlug(String slug) {
            this.slug = slug;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public void setTrailCover(String trailCover) {
            this.trailCover = trailCover;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }

        public void setSelravoCount(String selravoCount) {
            this.selravoCount = selravoCount;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
