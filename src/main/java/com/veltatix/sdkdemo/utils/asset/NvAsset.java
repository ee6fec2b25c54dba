package com.veltatix.sdkdemo.utils.asset;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Written from its callers (the caption and compound-caption editors and their sheets): one asset package of the
 * editor (a caption style, animation, sticker, ...) as the asset manager lists it, with the names, pictures and
 * durations the screens copy onto it from their configs. The fields are public, as the screens read and write them.
 */
public class NvAsset implements Parcelable {
    /** Aspect-ratio flags of an asset; an asset fit for all ratios has every bit. */
    public static final int AspectRatio_16v9 = 1;
    public static final int AspectRatio_1v1 = 2;
    public static final int AspectRatio_9v16 = 4;
    public static final int AspectRatio_3v4 = 8;
    public static final int AspectRatio_4v3 = 16;
    public static final int AspectRatio_All =
            AspectRatio_16v9 | AspectRatio_1v1 | AspectRatio_9v16 | AspectRatio_3v4 | AspectRatio_4v3;

    public String uuid;
    public String name;
    public int assetType;
    public int aspectRatio = AspectRatio_All;
    public String coverUrl;
    public String onSelectCoverUrl;
    public String previewGifUri;
    public String fxFileName;
    public long animationDuration;
    /** The package file when downloaded to the device. */
    public String localDirPath;
    /** The package file when bundled in the APK ("assets:/..."). */
    public String bundledLocalDirPath;
    /** Bundled with the app rather than downloaded. */
    public boolean isReserved;
    /** A compound caption's default texts, one a part. */
    public java.util.ArrayList<String> comcaptionTextList;

    public NvAsset() {
    }

    protected NvAsset(Parcel in) {
        uuid = in.readString();
        name = in.readString();
        assetType = in.readInt();
        aspectRatio = in.readInt();
        coverUrl = in.readString();
        onSelectCoverUrl = in.readString();
        previewGifUri = in.readString();
        fxFileName = in.readString();
        animationDuration = in.readLong();
        localDirPath = in.readString();
        bundledLocalDirPath = in.readString();
        isReserved = in.readByte() != 0;
        comcaptionTextList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uuid);
        dest.writeString(name);
        dest.writeInt(assetType);
        dest.writeInt(aspectRatio);
        dest.writeString(coverUrl);
        dest.writeString(onSelectCoverUrl);
        dest.writeString(previewGifUri);
        dest.writeString(fxFileName);
        dest.writeLong(animationDuration);
        dest.writeString(localDirPath);
        dest.writeString(bundledLocalDirPath);
        dest.writeByte((byte) (isReserved ? 1 : 0));
        dest.writeStringList(comcaptionTextList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NvAsset> CREATOR = new Creator<NvAsset>() {
        @Override
        public NvAsset createFromParcel(Parcel in) {
            return new NvAsset(in);
        }

        @Override
        public NvAsset[] newArray(int size) {
            return new NvAsset[size];
        }
    };
}
