/*
 * Holds one page of comments parsed from JSON by Gson. The top-level object carries status,
 * message, a nextToken for the next page, a Stats block and the resultArray list of ResultData
 * entries; each entry may nest a CommentsLove with a count and a loveGiven flag. The nested types
 * are non-static inner classes, so code that builds one by hand needs an outer instance, as in
 * comments.new ResultData(). Everything here is plain getting and setting, and nothing checks or
 * derives values. @Keep keeps the class through code shrinking so that reflection still finds its
 * fields.
 */
package app.lanravo.revamp.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class UserComments {

    /**
     * Unlike status and message, this field has no initializer, so it stays null when the key is
     * missing; check for null before using it to ask for another page.
     */
    @Expose
    @SerializedName("nextToken")
    private String nextToken;

    /**
     * Also has no default, so it is null when the "stats" key is absent.
     */
    @Expose
    @SerializedName("stats")
    private Stats stats;

    /**
     * Gson builds this top-level class through its implicit no-argument constructor, so a missing
     * key leaves "" here, but an explicit JSON null still overwrites it with null.
     */
    @Expose
    @SerializedName("status")
    private String status = "";

    /**
     * The JSON key "message" fills messsage, which is read and written through getMesssage and
     * setMesssage.
     */
    @Expose
    @SerializedName("message")
    private String messsage = "";

    /**
     * Public as well as reachable through accessors; it starts as an empty list, so a response
     * without resultArray gives zero entries rather than null, and setResultData stores whatever
     * list it is handed.
     */
    @Expose
    @SerializedName("resultArray")
    public List<ResultData> resultData = new ArrayList<>();

    public String getMesssage() {
        return messsage;
    }

    public String getNextToken() {
        return nextToken;
    }

    public List<ResultData> getResultData() {
        return resultData;
    }

    public Stats getStats() {
        return stats;
    }

    public String getStatus() {
        return status;
    }

    public void setMesssage(String messsage) {
        this.messsage = messsage;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public void setResultData(List<ResultData> resultData) {
        this.resultData = resultData;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One comment entry; as a non-static inner class each instance holds a reference to its
     * enclosing UserComments.
     */
    public class ResultData {
        /**
         * The Java names differ from the keys here: "lanraVoMessageId" fills chatMessageId and
         * "lanraVoId" fills postId.
         */
        @Expose
        @SerializedName("lanraVoMessageId")
        private String chatMessageId = "";
        /**
         * No initializer, so it is null when the key is missing; check it before reading its count
         * or flag.
         */
        @Expose
        @SerializedName("commentLove")
        private CommentsLove commentsLove;
        @Expose
        @SerializedName("date")
        private String date = "";
        @Expose
        @SerializedName("image")
        private String image = "";
        @Expose
        @SerializedName("lanraVoId")
        private String postId = "";
        @Expose
        @SerializedName("trailId")
        private String trailId = "";
        @Expose
        @SerializedName("userAvatar")
        private String userAvatar = "";
        @Expose
        @SerializedName("userHandle")
        private String userHandle = "";
        @Expose
        @SerializedName("userId")
        private String userId = "";
        @Expose
        @SerializedName("userMessage")
        private String userMessage = "";
        @Expose
        @SerializedName("createdByUserName")
        private String userName = "";
        /**
         * A primitive, so a missing key leaves false and an entry counts as deletable only when
         * the server sends true; its accessors are isDeletable and setDeletable.
         */
        @Expose
        @SerializedName("isDeletable")
        private boolean isDeletable = false;

        public String getChatMessageId() {
            return chatMessageId;
        }

        public CommentsLove getCommentsLove() {
            return commentsLove;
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

        public void setCommentsLove(CommentsLove commentsLove) {
            this.commentsLove = commentsLove;
        }

        public void setDate(String date) {
            this.date = date;
        }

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

        /**
         * The key "loveGiven" fills isLoveGiven; both fields are primitives, so they are 0 and
         * false when their keys are absent.
         */
        public class CommentsLove {
            @Expose
            @SerializedName("count")
            private int count;
            @Expose
            @SerializedName("loveGiven")
            private boolean isLoveGiven;

            public int getCount() {
                return count;
            }

            public boolean isLoveGiven() {
                return isLoveGiven;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setLoveGiven(boolean loveGiven) {
                isLoveGiven = loveGiven;
            }
        }
    }

    /**
     * Reads loveCount and loveCounter from two separate keys; nothing here relates one to the
     * other.
     */
    public class Stats {
        @Expose
        @SerializedName("chatImage")
        private String chatImage = "";

        @Expose
        @SerializedName("loveCount")
        private int loveCount;

        @Expose
        @SerializedName("loveCounter")
        private int loveCounter;

        @Expose
        @SerializedName("trailId")
        private String trailId = "";

        public Stats() {
        }

        public String getChatImage() {
            return chatImage;
        }

        public int getLoveCount() {
            return loveCount;
        }

        public int getLoveCounter() {
            return loveCounter;
        }

        public String getTrailId() {
            return trailId;
        }

        public void setChatImage(String chatImage) {
            this.chatImage = chatImage;
        }

        public void setLoveCount(int loveCount) {
            this.loveCount = loveCount;
        }

        public void setLoveCounter(int loveCounter) {
            this.loveCounter = loveCounter;
        }

        public void setTrailId(String trailId) {
            this.trailId = trailId;
        }
    }
}
