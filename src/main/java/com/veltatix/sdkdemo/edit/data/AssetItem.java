package com.veltatix.sdkdemo.edit.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltatix.sdkdemo.utils.asset.NvAsset;

/**
 * Written from its callers (the caption editor and its animation sheet, which gets the list in its arguments): one
 * row of an asset list, its asset, a picture resource for rows without one (the "none" row) and its mode
 * (1 the "none" row, 2 an asset).
 */
public class AssetItem implements Parcelable {
    private NvAsset asset;
    private int imageRes;
    private int assetMode;

    public AssetItem() {
    }

    protected AssetItem(Parcel in) {
        asset = in.readParcelable(NvAsset.class.getClassLoader());
        imageRes = in.readInt();
        assetMode = in.readInt();
    }

    public NvAsset getAsset() {
        return asset;
    }

    public void setAsset(NvAsset asset) {
        this.asset = asset;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public int getAssetMode() {
        return assetMode;
    }

    public void setAssetMode(int assetMode) {
        this.assetMode = assetMode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(asset, flags);
        dest.writeInt(imageRes);
        dest.writeInt(assetMode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AssetItem> CREATOR = new Creator<AssetItem>() {
        @Override
        public AssetItem createFromParcel(Parcel in) {
            return new AssetItem(in);
        }

        @Override
        public AssetItem[] newArray(int size) {
            return new AssetItem[size];
        }
    };
}
