/*
 * Carries one post's data through the feed and the creation flow, and moves it between screens
 * either as a Parcelable (Parcel constructor, writeToParcel, CREATOR) or as a Serializable
 * (writeObject, readObject). Both forms carry every String field, then the two trim positions,
 * then the selected ranges as a count followed by pairs of longs. The ranges need this
 * hand-written step because android.util.Pair cannot go through Java serialization, and a Parcel
 * has no direct way to write it. Apart from getMediaLocationDetails (through parse) and
 * needsTrimming, which derive values, every method reads or writes one field.
 */
package app.lanravo.revamp.model.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * One post (a photo or a video) of a trail, as the feed parsers fill it and the creation screens
 * build it from picked media. Counts, flags and sizes come from the server as text, so they stay
 * Strings here ("true"/"false", "12").
 */
public class LanraVo implements Serializable, Parcelable {
    // The picked media file and its MIME type ("video/mp4", "image/jpeg").
    public String file, type;
    public String isVideo, isVoice, isDefault, viewCount;
    // Voice-over added in the audio editor and the volumes (0-100) of voice and original sound.
    public String voiceFile, voiceDuration, voiceVolume, videoVolume;
    /**
     * Server fields for the post, its author and its trail. The Parcel constructor and
     * writeToParcel each handle them one by one in declaration order, so a new field must be added
     * to both at the same position.
     */
    public String lanraVoId, lanraVoImage, lanraVoVideo, caption, checkInLocation, commentCount, comments, convertedVideoUri, createdDateTime, createdByUserName, description, distance, height, width, latitude, longitude, mediaLatitude, mediaLongitude, placeId, city, tags, userId, userAvatar, userTrails, videoDuration, wishListCount, isWishListAdded, isFollowing, isTrailFollowing, triedOutStatus, trailTitle, scheduledDate, likedStatus, likeCount;
    /**
     * Along with selectRanges, these are the only fields that are not Strings. Both serialized
     * forms carry them after all the String fields.
     */
    public int startTrimPosition, endTrimPosition;
    /**
     * Each pair is a start and an end. writeObject and readObject carry this list by hand.
     */
    public ArrayList<Pair<Long, Long>> selectRanges;

    public String getLanraVoId() {
        return lanraVoId;
    }

    public void setLanraVoId(String lanraVoId) {
        this.lanraVoId = lanraVoId;
    }

    public String getLanraVoImage() {
        return lanraVoImage;
    }

    public void setLanraVoImage(String lanraVoImage) {
        this.lanraVoImage = lanraVoImage;
    }

    public String getLanraVoVideo() {
        return lanraVoVideo;
    }

    public void setLanraVoVideo(String lanraVoVideo) {
        this.lanraVoVideo = lanraVoVideo;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getCheckInLocation() {
        return checkInLocation;
    }

    public void setCheckInLocation(String checkInLocation) {
        this.checkInLocation = checkInLocation;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getConvertedVideoUri() {
        return convertedVideoUri;
    }

    public void setConvertedVideoUri(String convertedVideoUri) {
        this.convertedVideoUri = convertedVideoUri;
    }

    public String getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(String createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public String getCreatedByUserName() {
        return createdByUserName;
    }

    public void setCreatedByUserName(String createdByUserName) {
        this.createdByUserName = createdByUserName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMediaLatitude() {
        return mediaLatitude;
    }

    public void setMediaLatitude(String mediaLatitude) {
        this.mediaLatitude = mediaLatitude;
    }

    public String getMediaLongitude() {
        return mediaLongitude;
    }

    public void setMediaLongitude(String mediaLongitude) {
        this.mediaLongitude = mediaLongitude;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserTrails() {
        return userTrails;
    }

    public void setUserTrails(String userTrails) {
        this.userTrails = userTrails;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getWishListCount() {
        return wishListCount;
    }

    public void setWishListCount(String wishListCount) {
        this.wishListCount = wishListCount;
    }

    /**
     * Returns the raw server text, not a boolean, so callers compare it (e.g. with "true") instead
     * of testing it directly.
     */
    public String isWishListAdded() {
        return isWishListAdded;
    }

    public void setIsWishListAdded(String isWishListAdded) {
        this.isWishListAdded = isWishListAdded;
    }

    /**
     * Like isWishListAdded, this gives back text, not a boolean.
     */
    public String isFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(String isFollowing) {
        this.isFollowing = isFollowing;
    }

    public String getIsTrailFollowing() {
        return isTrailFollowing;
    }

    public void setIsTrailFollowing(String isTrailFollowing) {
        this.isTrailFollowing = isTrailFollowing;
    }

    public String getTriedOutStatus() {
        return triedOutStatus;
    }

    public void setTriedOutStatus(String triedOutStatus) {
        this.triedOutStatus = triedOutStatus;
    }

    public String getTrailTitle() {
        return trailTitle;
    }

    public void setTrailTitle(String trailTitle) {
        this.trailTitle = trailTitle;
    }

    public String getScheduledDate() {
        return scheduledDate;
    }

    public void setScheduledDate(String scheduledDate) {
        this.scheduledDate = scheduledDate;
    }

    public String getLikedStatus() {
        return likedStatus;
    }

    public void setLikedStatus(String likedStatus) {
        this.likedStatus = likedStatus;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public int getStartTrimPosition() {
        return startTrimPosition;
    }

    public void setStartTrimPosition(int startTrimPosition) {
        this.startTrimPosition = startTrimPosition;
    }

    public int getEndTrimPosition() {
        return endTrimPosition;
    }

    public void setEndTrimPosition(int endTrimPosition) {
        this.endTrimPosition = endTrimPosition;
    }

    public ArrayList<Pair<Long, Long>> getSelectRanges() {
        return selectRanges;
    }

    public void setSelectRanges(ArrayList<Pair<Long, Long>> selectRanges) {
        this.selectRanges = selectRanges;
    }

    /** True when ranges were selected, which the export then keeps as its trim ranges. */
    public boolean needsTrimming() {
        // A null list and an empty list both count as no trimming; a list holding one range gives
        // true.
        return selectRanges != null && !selectRanges.isEmpty();
    }

    /**
     * Writes the same field as setIsWishListAdded, so either setter can be used.
     */
    public void setWishListAdded(String isWishListAdded) {
        this.isWishListAdded = isWishListAdded;
    }

    /**
     * The place where the media was taken, as {latitude, longitude}, from the media's own
     * coordinates; 0 where a coordinate is missing or not a number.
     */
    public double[] getMediaLocationDetails() {
        // Index 0 is latitude and index 1 is longitude, and only the media fields are read, never
        // latitude or longitude. For example, mediaLatitude "12.5" with a null mediaLongitude
        // gives {12.5, 0}.
        return new double[]{parse(mediaLatitude), parse(mediaLongitude)};
    }

    /**
     * Double.parseDouble accepts surrounding whitespace and also accepts "NaN" or "Infinity",
     * which come back as those values. An empty or malformed string throws NumberFormatException
     * and maps to 0.
     */
    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public LanraVo() {
    }

    /**
     * Reads every field in the exact order and type that writeToParcel writes it. A field added to
     * one method must go into the other at the same position, or all later fields shift.
     */
    protected LanraVo(Parcel in) {
        file = in.readString();
        type = in.readString();
        isVideo = in.readString();
        isVoice = in.readString();
        isDefault = in.readString();
        viewCount = in.readString();
        voiceFile = in.readString();
        voiceDuration = in.readString();
        voiceVolume = in.readString();
        videoVolume = in.readString();
        lanraVoId = in.readString();
        lanraVoImage = in.readString();
        lanraVoVideo = in.readString();
        caption = in.readString();
        checkInLocation = in.readString();
        commentCount = in.readString();
        comments = in.readString();
        convertedVideoUri = in.readString();
        createdDateTime = in.readString();
        createdByUserName = in.readString();
        description = in.readString();
        distance = in.readString();
        height = in.readString();
        width = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        mediaLatitude = in.readString();
        mediaLongitude = in.readString();
        placeId = in.readString();
        city = in.readString();
        tags = in.readString();
        userId = in.readString();
        userAvatar = in.readString();
        userTrails = in.readString();
        videoDuration = in.readString();
        wishListCount = in.readString();
        isWishListAdded = in.readString();
        isFollowing = in.readString();
        isTrailFollowing = in.readString();
        triedOutStatus = in.readString();
        trailTitle = in.readString();
        scheduledDate = in.readString();
        likedStatus = in.readString();
        likeCount = in.readString();
        startTrimPosition = in.readInt();
        endTrimPosition = in.readInt();
        // A count of -1 leaves selectRanges null, while 0 builds an empty list. This keeps "no
        // list" and "empty list" distinct after the trip.
        int ranges = in.readInt();
        if (ranges >= 0) {
            selectRanges = new ArrayList<>(ranges);
            for (int i = 0; i < ranges; i++) {
                // Java evaluates arguments left to right, so the first long read becomes the
                // pair's first value (start) and the second becomes its second, matching the write
                // order.
                selectRanges.add(new Pair<>(in.readLong(), in.readLong()));
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of these strings may be null; readString then gives null back.
        dest.writeString(file);
        dest.writeString(type);
        dest.writeString(isVideo);
        dest.writeString(isVoice);
        dest.writeString(isDefault);
        dest.writeString(viewCount);
        dest.writeString(voiceFile);
        dest.writeString(voiceDuration);
        dest.writeString(voiceVolume);
        dest.writeString(videoVolume);
        dest.writeString(lanraVoId);
        dest.writeString(lanraVoImage);
        dest.writeString(lanraVoVideo);
        dest.writeString(caption);
        dest.writeString(checkInLocation);
        dest.writeString(commentCount);
        dest.writeString(comments);
        dest.writeString(convertedVideoUri);
        dest.writeString(createdDateTime);
        dest.writeString(createdByUserName);
        dest.writeString(description);
        dest.writeString(distance);
        dest.writeString(height);
        dest.writeString(width);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(mediaLatitude);
        dest.writeString(mediaLongitude);
        dest.writeString(placeId);
        dest.writeString(city);
        dest.writeString(tags);
        dest.writeString(userId);
        dest.writeString(userAvatar);
        dest.writeString(userTrails);
        dest.writeString(videoDuration);
        dest.writeString(wishListCount);
        dest.writeString(isWishListAdded);
        dest.writeString(isFollowing);
        dest.writeString(isTrailFollowing);
        dest.writeString(triedOutStatus);
        dest.writeString(trailTitle);
        dest.writeString(scheduledDate);
        dest.writeString(likedStatus);
        dest.writeString(likeCount);
        dest.writeInt(startTrimPosition);
        dest.writeInt(endTrimPosition);
        // The ranges travel as a count (-1 for none) and their start/end times.
        dest.writeInt(selectRanges == null ? -1 : selectRanges.size());
        if (selectRanges != null) {
            for (Pair<Long, Long> range : selectRanges) {
                // range.first and range.second are unboxed here, so each pair must hold two
                // non-null values for the write to succeed.
                dest.writeLong(range.first);
                dest.writeLong(range.second);
            }
        }
    }

    @Override
    public int describeContents() {
        // 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Java serialization calls this private method in place of default serialization. readObject
     * below must read back exactly what this writes, in the same order.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // Pair is not Serializable: the field goes out as null and the ranges follow as longs.
        ArrayList<Pair<Long, Long>> selectRanges = this.selectRanges;
        this.selectRanges = null;
        // The finally block puts the list back even when defaultWriteObject throws, so a failed
        // write never leaves this object without its ranges.
        try {
            out.defaultWriteObject();
        } finally {
            this.selectRanges = selectRanges;
        }
        // The count follows the default fields. For example, two ranges are written as 2 followed
        // by four longs: start, end, start, end.
        out.writeInt(selectRanges == null ? -1 : selectRanges.size());
        if (selectRanges != null) {
            for (Pair<Long, Long> range : selectRanges) {
                out.writeLong(range.first);
                out.writeLong(range.second);
            }
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // defaultReadObject restores every other field and leaves selectRanges null, since it was
        // written as null. The count read next decides whether a list is rebuilt.
        in.defaultReadObject();
        int ranges = in.readInt();
        if (ranges >= 0) {
            selectRanges = new ArrayList<>(ranges);
            for (int i = 0; i < ranges; i++) {
                selectRanges.add(new Pair<>(in.readLong(), in.readLong()));
            }
        }
    }

    /**
     * Android finds this public static field by name to rebuild a LanraVo from a Parcel, as when
     * VideoPreviewFragment reads its "geo_chat_list" argument with getParcelableArrayList.
     */
    public static final Creator<LanraVo> CREATOR = new Creator<LanraVo>() {
        @Override
        public LanraVo createFromParcel(Parcel in) {
            return new LanraVo(in);
        }

        @Override
        public LanraVo[] newArray(int size) {
            // Only allocates the array; Android fills the entries through createFromParcel.
            return new LanraVo[size];
        }
    };
}
