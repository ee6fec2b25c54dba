/*
 * Gson model of a response with a status, a message and a "data" array of entries, each with an
 * id, name, image and selected flag. The getters and setters only read or replace fields, with no
 * checks.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DiscoverLocation {

    /**
     * These initial values keep the fields non-null when a key is missing from the JSON. An
     * explicit JSON null still overwrites them with null.
     */
    @Expose
    @SerializedName("status")
    public String status = "";
    /**
     * The Java name is spelled differently from the key. SerializedName still binds it to
     * "message".
     */
    @Expose
    @SerializedName("message")
    public String messsage = "";
    @Expose
    @SerializedName("data")
    public List<DiscoverData> discoverDataList = new ArrayList<>();

    public List<DiscoverData> getDiscoverDataList() {
        return discoverDataList;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getStatus() {
        return status;
    }

    public void setDiscoverDataList(List<DiscoverData> discoverDataList) {
        this.discoverDataList = discoverDataList;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing DiscoverLocation.
     */
    public class DiscoverData {

        @Expose
        @SerializedName("id")
        public String id = "";
        @Expose
        @SerializedName("name")
        public String name = "";
        @Expose
        @SerializedName("image")
        public String image = "";

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Bound to the JSON key "selected". It stays false unless the key is present and true.
         */
        @Expose
        @SerializedName("selected")
        public boolean isSelected;
    }
}
