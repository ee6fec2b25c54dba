/*
 * Holds one reply from a chat call: a status string, a message string and a single "result" object
 * parsed into the inner ResultData. ResultData carries one message's ids, author details, text,
 * creation time, image and a deletable flag. All methods are plain getters and setters, so values
 * reach callers exactly as Gson read them. Several Java field names differ from their JSON keys,
 * which the annotations decide.
 */
package app.lanravo.revamp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserChats {

    @Expose
    @SerializedName("status")
    private String status = "";

    /**
     * Java name messsage, JSON key "message"; read it through getMesssage.
     */
    @Expose
    @SerializedName("message")
    private String messsage = "";

    /**
     * One object, not a list; stays null when "result" is absent, so getResultData can return
     * null.
     */
    @Expose
    @SerializedName("result")
    private ResultData resultData;


    /**
     * A non-static inner class, so an instance made by hand needs an enclosing UserChats and is
     * written outer.new ResultData().
     */
    public class ResultData {


        /**
         * Filled from "lanraVoMessageId", the id of this message.
         */
        @Expose
        @SerializedName("lanraVoMessageId")
        private String chatMessageId = "";

        @Expose
        @SerializedName("trailId")
        private String trailId = "";


        /**
         * The JSON "lanraVoId" is exposed as postId. Keep this mapping when matching a message to
         * the post it belongs to.
         */
        @Expose
        @SerializedName("lanraVoId")
        private String postId = "";

        @Expose
        @SerializedName("userId")
        private String userId = "";


        @Expose
        @SerializedName("userAvatar")
        private String userAvatar = "";


        @Expose
        @SerializedName("userMessage")
        private String userMessage = "";


        /**
         * Java name userName, JSON key "createdByUserName", the same key UserComment maps to
         * createdByUserName.
         */
        @Expose
        @SerializedName("createdByUserName")
        private String userName = "";

        /**
         * Java name date, JSON key "createdDateTime"; held as raw text and never parsed here.
         */
        @Expose
        @SerializedName("createdDateTime")
        private String date = "";


        @Expose
        @SerializedName("userHandle")
        private String userHandle = "";


        @Expose
        @SerializedName("image")
        private String image = "";


        /**
         * Gson matches the "isDeletable" key; the accessors are isDeletable() and setDeletable.
         */
        @Expose
        @SerializedName("isDeletable")
        private boolean isDeletable;


        public String getChatMessageId() {
            return chatMessageId;
        }

        public String getDate() {
            return date;
        }

        public String getImage() {
            return image;
        }

        public String getPostId() {
            return postId;
        }

        public String getTrailId() {
            return trailId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserHandle() {
            return userHandle;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserMessage() {
            return userMessage;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isDeletable() {
            return isDeletable;
        }

        public void setChatMessageId(String chatMessageId) {
            this.chatMessageId = chatMessageId;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Only changes this local copy.
         */
        public void setDeletable(boolean deletable) {
            isDeletable = deletable;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserHandle(String userHandle) {
            this.userHandle = userHandle;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserMessage(String userMessage) {
            this.userMessage = userMessage;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public String getMesssage() {
        return messsage;
    }

    public ResultData getResultData() {
        return resultData;
    }

    public String getStatus() {
        return status;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setResultData(ResultData resultData) {
        this.resultData = resultData;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
