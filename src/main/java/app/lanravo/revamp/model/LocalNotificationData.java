/*
 * Holds a parsed list of notifications together with a status and an apiType string, read by Gson
 * from a JSON object whose "data" array yields LocalNotificationsList entries. Each entry keeps a
 * screen type and target id read from upper-case keys, along with a title, message text, a
 * timestamp string and an int silent flag. Both classes are Serializable. Because the entry type
 * is an inner class, serializing one entry also writes the enclosing LocalNotificationData through
 * its hidden reference to it.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LocalNotificationData implements Serializable {

    @Expose
    @SerializedName("status")
    private String status = "";

    @Expose
    @SerializedName("data")
    private ArrayList<LocalNotificationsList> localNotificationsLists;

    @Expose
    @SerializedName("apiType")
    private String apiType = "";

    public String getApiType() {
        return apiType;
    }

    public ArrayList<LocalNotificationsList> getLocalNotificationsLists() {
        return localNotificationsLists;
    }

    public String getStatus() {
        return status;
    }

    public void setApiType(String apiType) {
        this.apiType = apiType;
    }

    public void setLocalNotificationsLists(ArrayList<LocalNotificationsList> localNotificationsLists) {
        this.localNotificationsLists = localNotificationsLists;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class LocalNotificationsList implements Serializable {

        @SerializedName("notificationId")
        @Expose
        private String notificationId;

        /**
         * Kept as an int, not a boolean, so isSilent() returns the raw number as sent. Any test
         * against a particular value is left to the caller.
         */
        @SerializedName("isSilent")
        @Expose
        private int isSilent;

        @SerializedName("SCREENTYPE")
        @Expose
        private String screenType;

        @SerializedName("TARGETID")
        @Expose
        private String targetId;

        /**
         * A string as sent; it is not parsed into a time here.
         */
        @SerializedName("showTimestamp")
        @Expose
        private String showTimeStamp;

        @SerializedName("title")
        @Expose
        private String title;

        /**
         * The JSON key "message" lands in this field, so code looking for the message text must
         * call getMainContent().
         */
        @SerializedName("message")
        @Expose
        private String mainContent;

        public String getMainContent() {
            return mainContent;
        }

        public String getNotificationId() {
            return notificationId;
        }

        public String getScreenType() {
            return screenType;
        }

        public String getShowTimeStamp() {
            return showTimeStamp;
        }

        public String getTargetId() {
            return targetId;
        }

        public String getTitle() {
            return title;
        }

        public int isSilent() {
            return isSilent;
        }

        public void setMainContent(String mainContent) {
            this.mainContent = mainContent;
        }

        public void setNotificationId(String notificationId) {
            this.notificationId = notificationId;
        }

        public void setScreenType(String screenType) {
            this.screenType = screenType;
        }

        public void setShowTimeStamp(String showTimeStamp) {
            this.showTimeStamp = showTimeStamp;
        }

        public void setSilent(int silent) {
            isSilent = silent;
        }

        public void setTargetId(String targetId) {
            this.targetId = targetId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
