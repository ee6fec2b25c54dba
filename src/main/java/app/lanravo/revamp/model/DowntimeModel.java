/*
 * Holds a downtime title and description read from the JSON keys "title" and "description". The
 * class is package-private, and both fields stay null until they are set or filled.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.SerializedName;

class DowntimeModel {
    @SerializedName("title")
    private String downtimeTitle;
    @SerializedName("description")
    private String downtimeDescription;

    public DowntimeModel(){}

    public String getDowntimeDescription() {
        return downtimeDescription;
    }

    public String getDowntimeTitle() {
        return downtimeTitle;
    }

    public void setDowntimeDescription(String downtimeDescription) {
        this.downtimeDescription = downtimeDescription;
    }

    public void setDowntimeTitle(String downtimeTitle) {
        this.downtimeTitle = downtimeTitle;
    }
}
