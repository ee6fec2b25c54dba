/*
 * Models a user's trail list as Gson reads it: status and message strings plus a list of trails
 * under "trailList". Each trail holds its name, id, cover image, creation time, views and count as
 * strings, and a suggested flag. One public flag on each trail has no JSON annotations and is read
 * and written directly.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateUserTrailList {


    @Expose
    @SerializedName("status")
    private String status = "";
    @Expose
    @SerializedName("message")
    private String message = "";
    /**
     * No initializer, unlike status and message, so getTrailList returns null when "trailList" is
     * absent; check before iterating.
     */
    @Expose
    @SerializedName("trailList")
    private List<Trail> trailList;


    public String getStatus() {
        return status;
    }

    public List<Trail> getTrailList() {
        return trailList;
    }


    public class Trail {
        @Expose
        @SerializedName("name")
        private String trailName = "";
        @Expose
        @SerializedName("trailId")
        private String trailId = "";
        @Expose
        @SerializedName("trailCover")
        private String trailCoverImage = "";
        /**
         * dateTime is kept as the raw string from the response; nothing here parses it or applies
         * a time zone.
         */
        @Expose
        @SerializedName("dateTime")
        private String trailCreated = "";
        /**
         * Counts arrive as strings, and the same holds for "selravoCount". A JSON number such as
         * 1500 is read as "1500".
         */
        @Expose
        @SerializedName("views")
        private String trailViews = "";
        @Expose
        @SerializedName("selravoCount")
        private String trailCount = "";
        /**
         * A Boolean wrapper that defaults to false, but an explicit JSON null sets it to null, so
         * unboxing getTrailSuggested() in a condition needs a null check.
         */
        @Expose
        @SerializedName("isSuggestedTrail")
        private Boolean trailSuggested = false;

        public String getTrailCount() {
            return trailCount;
        }

        public String getTrailCoverImage() {
            return trailCoverImage;
        }

        public String getTrailCreated() {
            return trailCreated;
        }

        public String getTrailId() {
            return trailId;
        }

        public String getTrailName() {
            return trailName;
        }

        public Boolean getTrailSuggested() {
            return trailSuggested;
        }

        public String getTrailViews() {
            return trailViews;
        }

        public void setTrailCount(String trailCount) {
            this.trailCount = trailCount;
        }

        public void setTrailCoverImage(String trailCoverImage) {
            this.trailCoverImage = trailCoverImage;
        }

        public void setTrailCreated(String trailCreated) {
            this.trailCreated = trailCreated;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }

        public void setTrailName(String trailName) {
            this.trailName = trailName;
        }

        public void setTrailSuggested(Boolean trailSuggested) {
            this.trailSuggested = trailSuggested;
        }

        public void setTrailViews(String trailViews) {
            this.trailViews = trailViews;
        }

        public boolean isSelected = false;
    }
}
