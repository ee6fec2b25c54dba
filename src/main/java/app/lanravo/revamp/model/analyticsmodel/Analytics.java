/*
 * Defines a Room table of analytics records, one row per Analytics object. Each row holds user and
 * session ids, device and app details, location, landing page, event strings, six generic string
 * slots, a millisecond timestamp and a sync flag; every column is text except id, timestamp and
 * syncPending. The full constructor rebuilds a record field by field, and AnalyticsUtils uses it
 * to copy one. The short constructor starts a new record with the current time, syncPending set
 * and id left at 0, while the no-argument constructor is hidden from Room by @Ignore. Getters and
 * setters are plain field access with no checks, so nulls pass through unchanged.
 */
package app.lanravo.revamp.model.analyticsmodel;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class Analytics implements Serializable {

    /**
     * Primary key without autoGenerate, so Room does not assign it. A record built with the short
     * constructor keeps 0, and two such records inserted unchanged share the same key unless a
     * distinct id is set first, for example through AnalyticsUtils.clone(analytic, id).
     */
    @PrimaryKey
    private long id;

    @ColumnInfo
    private String userId;

    @ColumnInfo
    private String sessionId;

    @ColumnInfo
    private String deviceType;

    @ColumnInfo
    private String os;

    @ColumnInfo
    private String deviceName;

    @ColumnInfo
    private String osVersion;

    /**
     * Kept as a string and set only by the caller; it is separate from timestamp, which the short
     * constructor fills itself.
     */
    @ColumnInfo
    private String epoch;

    @ColumnInfo
    private String appVersion;

    /**
     * Latitude and longitude are stored as text, so parse them before any numeric use.
     */
    @ColumnInfo
    private String latitude;

    @ColumnInfo
    private String longitude;

    @ColumnInfo
    private String landingPage;

    @ColumnInfo
    private String cardEvents;

    @ColumnInfo
    private String appEvents;

    @ColumnInfo
    private String userEvents;

    /**
     * First of six generic string columns, e1 to e6, with no fixed meaning in this class; toString
     * prints only e1 and e2 of them.
     */
    @ColumnInfo
    private String e1;

    @ColumnInfo
    private String e2;

    @ColumnInfo
    private String e3;

    @ColumnInfo
    private String e4;

    @ColumnInfo
    private String e5;

    @ColumnInfo
    private String e6;

    /**
     * Holds milliseconds since the Unix epoch from System.currentTimeMillis when built by the
     * short constructor; the full constructor and the setter accept any value.
     */
    @ColumnInfo
    private long timestamp;

    @ColumnInfo
    private boolean syncPending;

    public Analytics(long id, String userId, String sessionId, String deviceType, String os, String deviceName, String osVersion, String epoch, String appVersion, String latitude, String longitude, String landingPage, String cardEvents, String appEvents, String userEvents, String e1, String e2, String e3, String e4, String e5, String e6, long timestamp, boolean syncPending) {
        this.setId(id);
        this.userId = userId;
        this.sessionId = sessionId;
        this.deviceType = deviceType;
        this.os = os;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.epoch = epoch;
        this.appVersion = appVersion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.landingPage = landingPage;
        this.cardEvents = cardEvents;
        this.appEvents = appEvents;
        this.userEvents = userEvents;
        this.e1 = e1;
        this.e2 = e2;
        this.e3 = e3;
        this.e4 = e4;
        this.e5 = e5;
        this.e6 = e6;
        this.timestamp = timestamp;
        this.syncPending = syncPending;
    }

    // New record: stamped with the current time and marked as not yet synced
    public Analytics(String userId, String sessionId, String deviceType, String os, String deviceName, String osVersion, String epoch, String appVersion, String latitude, String longitude, String landingPage, String cardEvents, String appEvents, String userEvents, String e1, String e2, String e3, String e4, String e5, String e6) {
        this.userId = userId;
        this.sessionId = sessionId;
        this.deviceType = deviceType;
        this.os = os;
        this.deviceName = deviceName;
        this.osVersion = osVersion;
        this.epoch = epoch;
        this.appVersion = appVersion;
        this.latitude = latitude;
        this.longitude = longitude;
        this.landingPage = landingPage;
        this.cardEvents = cardEvents;
        this.appEvents = appEvents;
        this.userEvents = userEvents;
        this.e1 = e1;
        this.e2 = e2;
        this.e3 = e3;
        this.e4 = e4;
        this.e5 = e5;
        this.e6 = e6;
        // Time is taken when the object is built, not when it is stored, so a record created early
        // and inserted later keeps the earlier time.
        this.timestamp = System.currentTimeMillis();
        this.syncPending = true;
    }

    public String getAppEvents() {
        return appEvents;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCardEvents() {
        return cardEvents;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getE1() {
        return e1;
    }

    public String getE2() {
        return e2;
    }

    public String getE3() {
        return e3;
    }

    public String getE4() {
        return e4;
    }

    public String getE5() {
        return e5;
    }

    public String getE6() {
        return e6;
    }

    public String getEpoch() {
        return epoch;
    }

    public long getId() {
        return id;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isSyncPending() {
        return syncPending;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserEvents() {
        return userEvents;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppEvents(String appEvents) {
        this.appEvents = appEvents;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setCardEvents(String cardEvents) {
        this.cardEvents = cardEvents;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setE1(String e1) {
        this.e1 = e1;
    }

    public void setE2(String e2) {
        this.e2 = e2;
    }

    public void setE3(String e3) {
        this.e3 = e3;
    }

    public void setE4(String e4) {
        this.e4 = e4;
    }

    public void setE5(String e5) {
        this.e5 = e5;
    }

    public void setE6(String e6) {
        this.e6 = e6;
    }

    public void setEpoch(String epoch) {
        this.epoch = epoch;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSyncPending(boolean syncPending) {
        this.syncPending = syncPending;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserEvents(String userEvents) {
        this.userEvents = userEvents;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public String toString() {
        // Shows only four fields joined by " - ", and a null field prints as "null": landingPage
        // "home" with no card events and e1 "a", e2 "b" gives "home - null - a - b".
        return landingPage+" - "+cardEvents+" - "+e1+" - "+e2;
    }

    @Ignore
    public Analytics() {
    }
}
