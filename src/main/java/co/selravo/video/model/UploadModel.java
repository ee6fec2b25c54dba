package co.selravo.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.lanravo.revamp.model.beans.LanraVo;

import obfuscated.FilterPreset;

/**
 * Parcelable carrier for a video upload. Reading must follow the exact order of writing.
 */
public class UploadModel implements Parcelable{
    public String videoPath, thumbnailPath;
    public String title = "";
    /** The analytics common parameters and the creation session of a queued upload (SelectNewTrailActivity sets them). */
    public String commonParams, sessionId;
    public String description = "";
    public LanraVo lanraVo;
    public FilterPreset privacy = FilterPreset.DEFAULT;
    /** The upload's row in the uploads table, its state (PENDING, ...), when it was queued and its batch. */
    public String uploadId, status, createdAt, batchId;
    /** The trail and post UUIDs the server gave the upload (the uploads table's columns; DBHelper reads them back). */
    public String trailUuid, postUuid;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence identical to the Parcel constructor.
        dest.writeString(this.commonParams);
        dest.writeString(this.sessionId);
        dest.writeString(this.videoPath);
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeParcelable(this.lanraVo, flags);
        // Stored by enum name, so privacy must not be null here. On read, valueOf throws if the
        // name is no longer a constant.
        dest.writeString(this.privacy.name());
        dest.writeString(this.uploadId);
        dest.writeString(this.status);
        dest.writeString(this.createdAt);
        dest.writeString(this.batchId);
    }

    public UploadModel() {
    }

    public UploadModel(Parcel in) {
        this.commonParams = in.readString();
        this.sessionId = in.readString();
        this.videoPath = in.readString();
        this.thumbnailPath = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        // LanraVo's loader lets the nested parcelable class be found.
        this.lanraVo = in.readParcelable(LanraVo.class.getClassLoader());
        this.privacy = FilterPreset.valueOf(in.readString());
        this.uploadId = in.readString();
        this.status = in.readString();
        this.createdAt = in.readString();
        this.batchId = in.readString();
    }

    public static final Parcelable.Creator<UploadModel> CREATOR = new Parcelable.Creator<UploadModel>() {
        @Override
        public UploadModel createFromParcel(Parcel source) {
            return new UploadModel(source);
        }

        @Override
        public UploadModel[] newArray(int size) {
            return new UploadModel[size];
        }
    };
}
