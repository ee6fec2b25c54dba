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
    public String description = "";
    public LanraVo lanraVo;
    public FilterPreset privacy = FilterPreset.DEFAULT;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence identical to the Parcel constructor.
        dest.writeString(this.videoPath);
        dest.writeString(this.thumbnailPath);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeParcelable(this.lanraVo, flags);
        // Stored by enum name, so privacy must not be null here. On read, valueOf throws if the
        // name is no longer a constant.
        dest.writeString(this.privacy.name());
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
        this.privacy = FilterPreset.valueOf(in.readString());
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
