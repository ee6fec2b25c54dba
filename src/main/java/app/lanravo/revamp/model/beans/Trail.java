/*
 * Holds one trail's details, mostly as public fields, with four counters kept private behind
 * getters and setters. Several public fields also have accessors, so a value can be read or set
 * either way, and both reach the same field. getTrailViews alone changes the type on the way out.
 */
package app.lanravo.revamp.model.beans;


import java.util.ArrayList;

public class Trail {

    /**
     * subscribers is free text while subscribersSize is a separate int; nothing here keeps the two
     * in step.
     */
    public String subscribers;
    public String trailId;
    public int subscribersSize;
    /**
     * Private with no public twin, so only its getter and setter reach it.
     */
    private String trailLastAccessed;
    public String adminName;
    public String adminId;
    public String coverImage;
    /**
     * Null until assigned; no list is created here.
     */
    public ArrayList<LanraVo> allTrells;
    public int afterCount;
    public int beforeCount;
    public String beforeImage;
    public String afterImage;
    public int tryoutCount;
    /**
     * These four counters start at 0 and are reachable only through their accessors.
     */
    private int trailComments;
    private int trailViews;
    private int trailLoves;
    private int trailLoveCounter;
    public int talesCount;
    public boolean isSelected;
    public boolean isSubscribed;
    public boolean isAdded;
    public String dateTime;
    public String name;
    public String thumbImage;
    /**
     * Set to false explicitly; the other booleans get false as Java's default.
     */
    public boolean autoSuggested = false;

    /**
     * Returns the int count as text: 42 gives "42", and an unset count gives "0", never null.
     */
    public String getTrailViews() {
        return String.valueOf(trailViews);
    }

    public void setTrailViews(int trailViews) {
        this.trailViews = trailViews;
    }

    public int getTrailComments() {
        return trailComments;
    }

    public void setTrailComments(int trailComments) {
        this.trailComments = trailComments;
    }

    public int getTrailLoves() {
        return trailLoves;
    }

    public void setTrailLoves(int trailLoves) {
        this.trailLoves = trailLoves;
    }

    public int getTrailLoveCounter() {
        return trailLoveCounter;
    }

    public void setTrailLoveCounter(int trailLoveCounter) {
        this.trailLoveCounter = trailLoveCounter;
    }

    public String getTrailId() {
        return trailId;
    }

    public void setTrailId(String trailId) {
        this.trailId = trailId;
    }

    public String getTrailLastAccessed() {
        return trailLastAccessed;
    }

    public void setTrailLastAccessed(String trailLastAccessed) {
        this.trailLastAccessed = trailLastAccessed;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbImage() {
        return thumbImage;
    }

    public void setThumbImage(String thumbImage) {
        this.thumbImage = thumbImage;
    }

    public String getAdminId() {
        return adminId;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public ArrayList<LanraVo> getAllTrells() {
        return allTrells;
    }

    public void setAllTrells(ArrayList<LanraVo> allTrells) {
        this.allTrells = allTrells;
    }

    /**
     * The boolean getters use the is prefix, while the setters are named setIsSubscribed and
     * setIsAdded.
     */
    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setIsAdded(boolean added) {
        isAdded = added;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setSubscribers(String subscribers) {
        this.subscribers = subscribers;
    }

    public void setSubscribersSize(int subscribersSize) {
        this.subscribersSize = subscribersSize;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    /**
     * afterCount, beforeCount and tryoutCount have no accessors here and are reached only as
     * public fields.
     */
    public int getSubscribersSize() {

        return subscribersSize;
    }

    public String getAdminName() {

        return adminName;
    }
}
