/*
 * Holds a location response as Gson reads it: a status, a message and a list of places under the
 * "data" key. Each place carries an address, a place id and a name, plus a nested result, geometry
 * and location chain whose "lat" and "lng" values are kept as strings. Each place also has a
 * second pair of coordinate fields that have setters and no JSON annotations. The nested classes
 * are non-static inner classes, so every instance belongs to an enclosing one.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CreateLocationInfo {

    /**
     * Starts empty, so a response that omits "data" gives an empty list; an explicit JSON null
     * still replaces it with null.
     */
    @Expose
    @SerializedName("data")
    private List<LocationInfo> dataList = new ArrayList<>();
    @Expose
    @SerializedName("message")
    private String message = "";
    @Expose
    @SerializedName("status")
    private String status = "";

    public List<LocationInfo> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public class LocationInfo{
        @Expose
        @SerializedName("address")
        private String placeDescription = "";
        @Expose
        @SerializedName("place_id")
        private String placeId = "";
        private String placeLatitude = "";
        private String placeLongitude = "";
        @Expose
        @SerializedName("name")
        private String placeName = "";
        /**
         * No initializer, so getResult returns null when "result" is absent; code walking result,
         * geometry and location must check each step for null.
         */
        @Expose
        @SerializedName("result")
        private Result result;


        public String getPlaceDescription() {
            return placeDescription;
        }

        public String getPlaceId() {
            return placeId;
        }

        public String getPlaceLatitude() {
            return placeLatitude;
        }

        public String getPlaceLongitude() {
            return placeLongitude;
        }

        public String getPlaceName() {
            return placeName;
        }

        public Result getResult() {
            return result;
        }

        public void setPlaceDescription(String placeDescription) {
            this.placeDescription = placeDescription;
        }

        public void setPlaceId(String placeId) {
            this.placeId = placeId;
        }

        public void setPlaceLatitude(String placeLatitude) {
            this.placeLatitude = placeLatitude;
        }

        public void setPlaceLongitude(String placeLongitude) {
            this.placeLongitude = placeLongitude;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public class Result {
            @Expose
            @SerializedName("geometry")
            private Geometry geometry;

            public Geometry getGeometry() {
                return geometry;
            }

            public class Geometry {
                @Expose
                @SerializedName("location")
                private Location location;

                public Location getLocation() {
                    return location;
                }

                public class Location {
                    /**
                     * Declared as String, so a JSON number such as 12.97 is read as the text
                     * "12.97"; a missing key leaves null.
                     */
                    @Expose
                    @SerializedName("lat")
                    private String latitude;
                    @Expose
                    @SerializedName("lng")
                    private String longitude;

                    public String getLatitude() {
                        return latitude;
                    }

                    public String getLongitude() {
                        return longitude;
                    }

                    public void setLatitude(String latitude) {
                        this.latitude = latitude;
                    }

                    public void setLongitude(String longitude) {
                        this.longitude = longitude;
                    }
                }
            }
        }

    }
}
