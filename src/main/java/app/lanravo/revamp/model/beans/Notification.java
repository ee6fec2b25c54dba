/*
 * Public-field holder for one notification: sender, message and type, related item ids, trail
 * details, and creation and read state kept as strings.
 */
package app.lanravo.revamp.model.beans;

import org.json.JSONArray;

public class Notification {

    public String senderAvatar;
    public String senderId;
    public String message;
    public String type;
    public String selravoId;
    public String lanraVoId;
    public String checkInLocation;
    public String locationImage;
    public String trailId;
    public String trailName;
    public String trailCreatedId;
    public String trailCover;
    public String notificationId;
    public String createdAt;
    public String isRead;
    public String senderName;
    /**
     * imageArray stays a raw JSONArray; isMultiple and isSenderFollowing start as false.
     */
    public JSONArray imageArray;
    public boolean isSenderFollowing;
    public boolean isMultiple;
}
