/*
 * Gson data holder for two lists: trail details and fetched trails to display; both start as empty
 * lists, so a key missing from the JSON leaves an empty list rather than null.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class ResultArray {
    @SerializedName("trailDetails")
    @Expose
    private List<TypeTrailsData.Trail> trailDetailsList = new ArrayList<>();
    /**
     * The JSON key is matched exactly as spelled here, so changing the string changes which key
     * fills this list.
     */
    @SerializedName("displayFetchedTrells")
    @Expose
    private List<TrailData> displayFetchedTrailsList = new ArrayList<>();

    public List<TrailData> getDisplayFetchedTrailsList() {
        return displayFetchedTrailsList;
    }

    public List<TypeTrailsData.Trail> getTrailDetailsList() {
        return trailDetailsList;
    }

    /**
     * Replaces the list reference itself; callers holding the old list no longer see this object's
     * contents.
     */
    public void setDisplayFetchedTrailsList(List<TrailData> displayFetchedTrailsList) {
        this.displayFetchedTrailsList = displayFetchedTrailsList;
    }

    public void setTrailDetailsList(List<TypeTrailsData.Trail> trailDetailsList) {
        this.trailDetailsList = trailDetailsList;
    }
}
