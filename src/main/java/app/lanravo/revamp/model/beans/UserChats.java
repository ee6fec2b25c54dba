/*
 * Holds one chat message's details as eleven text fields: who sent it, the message text, its date,
 * an image value and several identifiers. Callers can set and read each field directly or through
 * the matching getter and setter, since nothing else in the class touches them.
 */
package app.lanravo.revamp.model.beans;

public class UserChats
{
    /**
     * Every field is public and starts as null, so a value read here may be null if nothing set
     * it.
     */
    public String chatId;
    public String userName;
    public String userHandle;
    public String userAvatar;
    public String trailId;
    public String userMessage;
    /**
     * The date is kept as plain text, and nothing here parses or checks its format.
     */
    public String date;
    public String messageId;
    public String image;
    public String lanraVoId;
    public String userId;

    /**
     * Each getter returns the stored field as is, including null.
     */
    public String getChatId() {
        return chatId;
    }

    public String getDate() {
        return date;
    }

    public String getLanraVoId() {
        return lanraVoId;
    }

    public String getImage() {
        return image;
    }

    public String getMessageId() {
        return messageId;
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

    /**
     * Setters accept any value, including null or an empty string.
     */
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLanraVoId(String lanraVoId) {
        this.lanraVoId = lanraVoId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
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
