/*
 * Pairs a UserProfile with a UserTrails and carries a list of mixed objects; the one-argument
 * constructor leaves userProfile null, and both are read through the public fields.
 */
package app.lanravo.revamp.model;

import app.selravo.login.features.profile.model.UserProfile;

import java.util.ArrayList;

public class CombinedResult {

    public UserProfile userProfile;
    public UserTrails userTrails;
    /**
     * Starts as an empty list; the setter stores the caller's list itself, so later changes to
     * that list show here.
     */
    private ArrayList<Object> combinedResultArrayList = new ArrayList<>();

    public CombinedResult(UserProfile userProfile, UserTrails userTrails) {
        this.userProfile = userProfile;
        this.userTrails = userTrails;
    }

    public CombinedResult(UserTrails userTrails) {
        this.userTrails = userTrails;
    }

    public ArrayList<Object> getCombinedResultArrayList() {
        return combinedResultArrayList;
    }

    public void setCombinedResultArrayList(ArrayList<Object> combinedResultArrayList) {
        this.combinedResultArrayList = combinedResultArrayList;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public void setUserTrails(UserTrails userTrails) {
        this.userTrails = userTrails;
    }

}
