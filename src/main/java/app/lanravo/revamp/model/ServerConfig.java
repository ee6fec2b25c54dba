/*
 * Server settings read by Gson: A/B tests, back-press text, downtime messages, app version
 * thresholds, online state and feature flags. Three fields carry @SerializedName and @Expose; the
 * rest map by their own field names, and a Gson built to keep only exposed fields would skip them.
 * The downtime getters join two sources. A nested downtime object wins when present. Otherwise the
 * flat title and description fields, filled through their setters, are used, with an empty string
 * when those are null too.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class ServerConfig {

    /**
     * No initializer, so this stays null when the key is absent; callers must check before
     * iterating.
     */
    @SerializedName("abTests")
    @Expose
    private ArrayList<ABTest> abTestArrayList;
    @SerializedName("backPressedText")
    @Expose
    private String back_pressed_text;
    /**
     * The boolean flags default to false when their keys are absent, since primitives cannot hold
     * null.
     */
    private boolean batteryOptimisation;
    private boolean creationGuide;
    @SerializedName("downtime_text")
    @Expose
    private DowntimeModel downtimeText;
    /**
     * Flat fallbacks read only while downtimeText is null; setting them has no visible effect once
     * a nested downtime object is present.
     */
    private String downtime_description;
    private String downtime_title;
    /**
     * Version thresholds are kept as raw strings; no parsing or comparison happens in this class.
     */
    private String minimum_app_version;
    private String offline_till;
    private String online_in;
    private String optional_app_version;
    private boolean server_online;
    private boolean stickyNotification;
    private String unstable_app_version;

    /**
     * Example: with downtimeText null and downtime_description null the result is ""; with
     * downtimeText present its description is returned as is, even if the flat field was also set.
     */
    public String getDowntime_description() {

        if (downtimeText != null) {
            return downtimeText.getDowntimeDescription();
        } else {
            // AppManager.parseServerConfig sets the text through setDowntime_description.
            return downtime_description != null ? downtime_description : "";
        }
    }

    /**
     * Same precedence as the description getter: the nested title first, then the flat title, then
     * "".
     */
    public String getDowntime_title() {

        if (downtimeText != null) {
            return downtimeText.getDowntimeTitle();
        } else {
            // AppManager.parseServerConfig sets the title through setDowntime_title.
            return downtime_title != null ? downtime_title : "";
        }
    }

    public ArrayList<ABTest> getAbTestArrayList() {
        return abTestArrayList;
    }

    public String getBack_pressed_text() {
        return back_pressed_text;
    }

    public boolean isBatteryOptimisation() {
        return batteryOptimisation;
    }

    public boolean isCreationGuide() {
        return creationGuide;
    }

    public String getMinimum_app_version() {
        return minimum_app_version;
    }

    public String getOffline_till() {
        return offline_till;
    }

    /**
     * False both when the server reports offline and when the key is missing, so the two cases
     * cannot be told apart here.
     */
    public boolean isServer_online() {
        return server_online;
    }

    public String getOnline_in() {
        return online_in;
    }

    public String getOptional_app_version() {
        return optional_app_version;
    }

    public boolean isStickyNotification() {
        return stickyNotification;
    }

    public String getUnstable_app_version() {
        return unstable_app_version;
    }

    public void setAbTestArrayList(ArrayList<ABTest> abTestArrayList) {
        this.abTestArrayList = abTestArrayList;
    }

    public void setBack_pressed_text(String back_pressed_text) {
        this.back_pressed_text = back_pressed_text;
    }

    public void setBatteryOptimisation(boolean batteryOptimisation) {
        this.batteryOptimisation = batteryOptimisation;
    }

    public void setCreationGuide(boolean creationGuide) {
        this.creationGuide = creationGuide;
    }

    public void setDowntime_description(String downtime_description) {
        this.downtime_description = downtime_description;
    }

    public void setDowntime_title(String downtime_title) {
        this.downtime_title = downtime_title;
    }

    public void setMinimum_app_version(String minimum_app_version) {
        this.minimum_app_version = minimum_app_version;
    }

    public void setOffline_till(String offline_till) {
        this.offline_till = offline_till;
    }

    public void setOnline_in(String online_in) {
        this.online_in = online_in;
    }

    public void setOptional_app_version(String optional_app_version) {
        this.optional_app_version = optional_app_version;
    }

    public void setServer_online(boolean server_online) {
        this.server_online = server_online;
    }

    public void setStickyNotification(boolean stickyNotification) {
        this.stickyNotification = stickyNotification;
    }

    public void setUnstable_app_version(String unstable_app_version) {
        this.unstable_app_version = unstable_app_version;
    }
}
