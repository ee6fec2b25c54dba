/*
 * Holds a parsed notifications response: a status, a message, a paging token and one data object
 * that wraps a cached id and the "finalArray" list of entries. Each entry carries its id, text,
 * type, read flag and creation time as strings, plus optional selravo and sender blocks. Gson
 * matches fields by the keys in @SerializedName, and several keys differ from the field names, so
 * lookups by JSON key must follow those annotations rather than the Java names. The nested classes
 * are inner, not static, so Java code builds them from an enclosing instance, as in data.new
 * FinalData().
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Notifications {

    @SerializedName("status")
    @Expose
    private String status = "";

    /**
     * The "message" key lands in a field spelled with three s's, and its accessors getMesssage()
     * and setMesssage() keep that spelling.
     */
    @SerializedName("message")
    @Expose
    private String messsage = "";

    /**
     * Read from the "lastToken" key but exposed as nextToken. Renaming either side must keep the
     * annotation matching the key the server sends.
     */
    @SerializedName("lastToken")
    @Expose
    private String nextToken = "";

    /**
     * Has no initial value, so getData() returns null when "data" is absent. Unlike the lists in
     * this file, it needs a null check before getFinalDataList() is called.
     */
    @SerializedName("data")
    @Expose
    private NotificationsData data;

    public NotificationsData getData() {
        return data;
    }

    public String getMesssage() {
        return messsage;
    }

    public String getNextToken() {
        return nextToken;
    }

    public String getStatus() {
        return status;
    }

    public void setData(NotificationsData data) {
        this.data = data;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class NotificationsData {

        @SerializedName("cachedId")
        @Expose
        private String cachedId = "";

        /**
         * Read from the "finalArray" key rather than "data". It starts as an empty list for a data
         * object that omits that key.
         */
        @SerializedName("finalArray")
        @Expose
        private List<FinalData> finalDataList = new ArrayList<>();

        public String getCachedId() {
            return cachedId;
        }

        public List<FinalData> getFinalDataList() {
            return finalDataList;
        }

        public void setCachedId(String cachedId) {
            this.cachedId = cachedId;
        }

        public void setFinalDataList(List<FinalData> finalDataList) {
            this.finalDataList = finalDataList;
        }

        /**
         * One notification entry. isRead and createdAt are strings as sent, not a boolean or a
         * parsed time. selravo and sender have no defaults and stay null when their keys are absent.
         */
        public class FinalData {

            @SerializedName("notificationId")
            @Expose
            private String notificationId = "";

            @SerializedName("message")
            @Expose
            private String message = "";

            @SerializedName("type")
            @Expose
            private String type = "";

            @SerializedName("isRead")
            @Expose
            private String isRead = "";

            @SerializedName("createdAt")
            @Expose
            private String createdAt = "";

            @SerializedName("selravo")
            @Expose
            private Selravo selravo;

            @SerializedName("sender")
            @Expose
            private Sender sender;

            public String getCreatedAt() {
                return createdAt;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getMessage() {
                return message;
            }

            public String getNotificationId() {
                return notificationId;
            }

            public Sender getSender() {
                return sender;
            }

            public Selravo getSelravo() {
                return selravo;
            }

            public String getType() {
                return type;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setNotificationId(String notificationId) {
                this.notificationId = notificationId;
            }

            public void setSender(Sender sender) {
                this.sender = sender;
            }

            public void setSelravo(Selravo selravo) {
                this.selravo = selravo;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * The selravo block of an entry. Each string defaults to "" when its key is missing.
             */
            public class Selravo {

                /**
                 * Matched to the "lanraVoId" key, with the same mixed capitals in the field and
                 * its accessors.
                 */
                @SerializedName("lanraVoId")
                @Expose
                private String lanraVoId = "";

                @SerializedName("userId")
                @Expose
                private String userId = "";

                @SerializedName("userAvatar")
                @Expose
                private String userAvatar = "";

                @SerializedName("lanraVoImage")
                @Expose
                private String lanraVoImage = "";

                /**
                 * A trail id string as sent; it is not parsed or checked here.
                 */
                @SerializedName("trailId")
                @Expose
                private String trailId = "";

                public String getLanraVoId() {
                    return lanraVoId;
                }

                public String getLanraVoImage() {
                    return lanraVoImage;
                }

                public String getTrailId() {
                    return trailId;
                }

                public String getUserAvatar() {
                    return userAvatar;
                }

                public String getUserId() {
                    return userId;
                }

                public void setLanraVoId(String lanraVoId) {
                    this.lanraVoId = lanraVoId;
                }

                public void setLanraVoImage(String lanraVoImage) {
                    this.lanraVoImage = lanraVoImage;
                }

                public void setTrailId(String trailId) {
                    this.trailId = trailId;
                }

                public void setUserAvatar(String userAvatar) {
                    this.userAvatar = userAvatar;
                }

                public void setUserId(String userId) {
                    this.userId = userId;
                }
            }

            /**
             * The sender block of an entry. Its "status" key is read as a boolean, unlike the
             * response-level "status" string, and stays false when the key is absent.
             */
            public class Sender {

                @SerializedName("status")
                @Expose
                private boolean status;

                @SerializedName("senderId")
                @Expose
                private String senderId = "";

                @SerializedName("userName")
                @Expose
                private String userName = "";

                @SerializedName("userAvatar")
                @Expose
                private String userAvatar = "";

                public String getSenderId() {
                    return senderId;
                }

                public String getUserAvatar() {
                    return userAvatar;
                }

                public String getUserName() {
                    return userName;
                }

                public boolean isStatus() {
                    return status;
                }

                public void setSenderId(String senderId) {
                    this.senderId = senderId;
                }

                public void setStatus(boolean status) {
                    this.status = status;
                }

                public void setUserAvatar(String userAvatar) {
                    this.userAvatar = userAvatar;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }
    }
}
