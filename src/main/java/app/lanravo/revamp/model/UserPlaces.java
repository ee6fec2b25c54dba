/*
 * Holds a places response that Gson maps from JSON: status and message strings plus a list of Data
 * groups. Each group has a type string and its own list of PlacesData rows with posts, img, places
 * and city strings. Lists start empty and strings start as "" until parsing or a setter replaces
 * them.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UserPlaces
{
    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("message")
    private String message = "";

    @Expose
    @SerializedName("data")
    private List<Data> dataList = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this object.
     */
    public List<Data> getDataList() {
        return dataList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setDataList(List<Data> dataList) {
        this.dataList = dataList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A non-static inner class. The JSON key "data" appears at both levels: here it fills
     * placesDataList, and one level up it fills dataList.
     */
    public class Data
    {
        @Expose
        @SerializedName("type")
        private String type = "";

        /**
         * Starts as an empty list, so a group sent without "data" can be iterated without a null
         * check.
         */
        @Expose
        @SerializedName("data")
        private List<PlacesData> placesDataList = new ArrayList<>();

        public List<PlacesData> getPlacesDataList() {
            return placesDataList;
        }

        public String getType() {
            return type;
        }

        public void setPlacesDataList(List<PlacesData> placesDataList) {
            this.placesDataList = placesDataList;
        }

        public void setType(String type) {
            this.type = type;
        }

        public class PlacesData
        {
            /**
             * posts and places are kept as strings, so any numeric use needs parsing, which throws
             * NumberFormatException on the "" default.
             */
            @Expose
            @SerializedName("posts")
            private String posts = "";

            @Expose
            @SerializedName("img")
            private String img = "";

            @Expose
            @SerializedName("places")
            private String places = "";

            @Expose
            @SerializedName("city")
            private String city = "";

            public String getCity() {
                return city;
            }

            public String getImg() {
                return img;
            }

            public String getPlaces() {
                return places;
            }

            public String getPosts() {
                return posts;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setPlaces(String places) {
                this.places = places;
            }

            public void setPosts(String posts) {
                this.posts = posts;
            }
        }
    }
}
