package app.lanravo.revamp.model.beans;

/**
 * One place of a place search: its id, name and address (description), and the coordinates once
 * the place is picked.
 */
public class LocationItem {
    public String place_id;
    public String place;
    public String description;
    public String lat;
    public String lng;
}
