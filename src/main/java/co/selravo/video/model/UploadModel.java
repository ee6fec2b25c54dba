/*
 * Carries one video upload between components as a Parcelable: file paths, title, description, a
 * LanraVo, a FilterPreset in privacy, and the row id, status and uuid pair. The named accessors
 * map onto the fields, with createdAt and batchId backed by trailUuid and postUuid. writeToParcel
 * and the Parcel constructor must list fields in the same order, since a parcel is read back by
 * position.
 */
package co.selravo.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.lanravo.revamp.model.beans.LanraVo;

import obfuscated.FilterPreset;

public class UploadModel implements Parcelable{
    public String videoPath, thumbnailPath;
    public String title = "";
    public String description = "";
    public LanraVo lanraVo;
    /**
     * Must be non-null when parcelled, because writeToParcel calls name() on it.
     */
    public FilterPreset privacy = FilterPreset.DEFAULT;
    /** The upload's row in the uploads table and its state (PENDING, ...). */
    public String uploadId, status;
    /** The pair every caller hands to insertUpload's trailUuid/postUuid (the uploads table's columns; DBHelper reads
     *  them back, the worker logs them). Home sets them as createdAt/batchId: those names resolve here. */
    public String trailUuid, postUuid;
    public String getCreatedAt() { return trailUuid; }
    public void setCreatedAt(String value) { trailUuid = value; }
    public String getBatchId() { return postUuid; }
    public void setBatchId(String value) { postUuid = value; }
    public LanraVo getLanraVo() { return lanraVo; }
    public void setLanraVo(LanraVo value) { lanraVo = value; }
    public String getUploadId() { return uploadId; }
    /**
     * Writes the same field as setStatus; both names set status.
     */
    public void setUploadStatus(String value) { status = value; }
    public void setStatus(String value) { status = value; }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel order; adding a field means inserting it at the same spot
        // in UploadModel(Parcel).
        dest.writeString(this.videoPath);
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeParcelable(this.lanraVo, flags);
        // Stored by enum name, e.g. DEFAULT becomes the string "DEFAULT" and valueOf maps it back.
        dest.writeString(this.privacy.name());
        dest.writeString(this.uploadId);
        dest.writeString(this.status);
        dest.writeString(this.trailUuid);
        dest.writeString(this.postUuid);
    }

    public UploadModel() {
    }

    public UploadModel(Parcel in) {
        this.videoPath = in.readString();
        this.thumbnailPath = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        // LanraVo's loader lets the nested parcelable class be found.
        this.lanraVo = in.readParcelable(LanraVo.class.getClassLoader());
        // valueOf throws IllegalArgumentException if the stored name no longer matches a constant.
        this.privacy = FilterPreset.valueOf(in.readString());
        this.uploadId = in.readString();
        this.status = in.readString();
        this.trailUuid = in.readString();
        this.postUuid = in.readString();
    }

    public static final Parcelable.Creator<UploadModel> CREATOR = new Parcelable.Creator<UploadModel>() {
        @Override
        public UploadModel createFromParcel(Parcel source) {
            return new UploadModel(source);
        }

        @Override
        public UploadModel[] newArray(int size) {
            // newArray only allocates; the slots start null.
            return new UploadModel[size];
        }
    };
}
