/*
 * Holds one template slot and moves it between screens in two ways. Java serialization writes all
 * of its fields whole. The Parcel form has the Parcel constructor read back the thirteen fields in
 * the exact order writeToParcel writes them. Most setters return the clip itself, so a slot can be
 * built in one chained expression. getDurationString is the only method that derives a value; the
 * rest read or write a single field.
 */
package app.lanravo.revamp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Locale;

/**
 * One clip slot of a video template: the footage it belongs to, where it sits in the template
 * (track, in point, duration, all in microseconds) and the media file the user put into it.
 * Screens pass the list as a Serializable and a single slot as a Parcelable.
 */
public class TemplateClip implements Serializable, Parcelable {
    private long duration;
    private long inPoint;
    private long trimIn;
    private boolean needReverse;
    private int trackIndex;
    private int clipIndex;
    private int type;
    private boolean hasGroup;
    private int groupIndex;
    private String footageId;
    private String filePath;
    private String reversePath;
    private boolean selected;

    public TemplateClip() {
    }

    /**
     * Reads the fields in the same order and with the same types that writeToParcel uses. A field
     * added, removed or moved in one method must change at the same spot in the other, or every
     * later field is read from the wrong bytes.
     */
    protected TemplateClip(Parcel in) {
        duration = in.readLong();
        inPoint = in.readLong();
        trimIn = in.readLong();
        // Booleans travel as one byte: writeToParcel writes 1 or 0, and any nonzero byte reads
        // back as true.
        needReverse = in.readByte() != 0;
        trackIndex = in.readInt();
        clipIndex = in.readInt();
        type = in.readInt();
        hasGroup = in.readByte() != 0;
        groupIndex = in.readInt();
        // readString gives null back where writeString was handed null, so a slot with no id or
        // file keeps null strings after the trip.
        footageId = in.readString();
        filePath = in.readString();
        reversePath = in.readString();
        selected = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field by name whenever it unparcels a
     * TemplateClip, including inside a list or array of them.
     */
    public static final Creator<TemplateClip> CREATOR = new Creator<TemplateClip>() {
        @Override
        public TemplateClip createFromParcel(Parcel in) {
            return new TemplateClip(in);
        }

        @Override
        public TemplateClip[] newArray(int size) {
            // Only allocates the array; Android fills its entries through createFromParcel.
            return new TemplateClip[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(duration);
        dest.writeLong(inPoint);
        dest.writeLong(trimIn);
        dest.writeByte((byte) (needReverse ? 1 : 0));
        dest.writeInt(trackIndex);
        dest.writeInt(clipIndex);
        dest.writeInt(type);
        dest.writeByte((byte) (hasGroup ? 1 : 0));
        dest.writeInt(groupIndex);
        dest.writeString(footageId);
        dest.writeString(filePath);
        dest.writeString(reversePath);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Returns this so slots can be built in a chain, e.g. new
     * TemplateClip().setTrackIndex(0).setInPoint(0).setDuration(2_000_000). setTrimIn,
     * setClipIndex, setFilePath, setReversePath and setSelected return void, so each has to be
     * called on its own.
     */
    public TemplateClip setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * The slot's length in seconds with one decimal, e.g. 750000 gives "0.8s".
     */
    public String getDurationString() {
        // Locale.US keeps the decimal point a dot whatever the device locale is, and %.1f rounds
        // to one decimal. For example, 2_000_000 gives "2.0s" and 1_250_000 gives "1.3s".
        return String.format(Locale.US, "%.1fs", duration / 1_000_000f);
    }

    public long getInPoint() {
        return inPoint;
    }

    public TemplateClip setInPoint(long inPoint) {
        this.inPoint = inPoint;
        return this;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public boolean getNeedReverse() {
        return needReverse;
    }

    public TemplateClip setNeedReverse(boolean needReverse) {
        this.needReverse = needReverse;
        return this;
    }

    public int getTrackIndex() {
        return trackIndex;
    }

    public TemplateClip setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
        return this;
    }

    public int getClipIndex() {
        return clipIndex;
    }

    public void setClipIndex(int clipIndex) {
        this.clipIndex = clipIndex;
    }

    public int getType() {
        return type;
    }

    public TemplateClip setType(int type) {
        this.type = type;
        return this;
    }

    public boolean getHasGroup() {
        return hasGroup;
    }

    public TemplateClip setHasGroup(boolean hasGroup) {
        this.hasGroup = hasGroup;
        return this;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public TemplateClip setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
        return this;
    }

    public String getFootageId() {
        return footageId;
    }

    public TemplateClip setFootageId(String footageId) {
        this.footageId = footageId;
        return this;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getReversePath() {
        return reversePath;
    }

    public void setReversePath(String reversePath) {
        this.reversePath = reversePath;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
