/*
 * Crop aspect list item that stores a ratio and picks a list layout from it. Equality and hashing
 * use only ratio, width and height, so two entries with the same values are equal whatever their
 * name or icon.
 */
package com.obsafen.photo.tunela.sdk.configuration;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.obsafen.photo.R;

/**
 * Config used to store and manage the crop aspect and its display
 */

public class CropAspectConfig extends AbstractConfig implements AbstractConfig.AspectConfigInterface {

    public final int aspectHeight;
    public final int aspectWidth;

    public final float aspectRatio;

    public CropAspectConfig(@StringRes int nameResId, @DrawableRes int iconRes, float aspectRatio) {
        super(nameResId, iconRes);
        this.aspectRatio = aspectRatio;
        // The only constructor sets width and height to -1, so isFixedAspect returns false for
        // every instance it builds.
        this.aspectWidth = -1;
        this.aspectHeight = -1;
    }

    @Override
    public int getAspectHeight() {
        return aspectHeight;
    }

    @Override
    public float getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || CropAspectConfig.class != o.getClass()) return false;
        CropAspectConfig that = (CropAspectConfig) o;
        // Float.compare treats -0.0 and 0.0 as different and NaN as equal to itself, unlike ==.
        return Float.compare(that.aspectRatio, aspectRatio) == 0 &&
               aspectWidth == that.aspectWidth &&
               aspectHeight == that.aspectHeight;
    }

    @Override
    public int getLayout() {
        // Exact float equality matches because PhotoPxSDKConfig passes the same expressions, e.g.
        // 16f / 9f; ratios such as 1 or -1 fall through to the default layout.
        if (aspectRatio == 16f / 9f) {
            return R.layout.photopx_list_item_crop_16_9;
        } else if (aspectRatio == 9f / 16f) {
            return R.layout.photopx_list_item_crop_9_16;
        } else if (aspectRatio == 4f / 3f) {
            return R.layout.photopx_list_item_crop_4_3;
        } else if (aspectRatio == 3f / 4f) {
            return R.layout.photopx_list_item_crop_3_4;
        }
        return R.layout.photopx_list_item_crop_default;
    }

    @Override
    public int getAspectWidth() {
        return aspectWidth;
    }

    @Override
    public boolean isFixedAspect() {
        return aspectWidth > -1 && aspectHeight > -1;
    }

    @Override
    public int hashCode() {
        // Maps +0.0 to 0 and any other ratio to its bit pattern, which agrees with Float.compare
        // in equals.
        int result = (aspectRatio != +0.0f ? Float.floatToIntBits(aspectRatio) : 0);
        result = 31 * result + aspectWidth;
        result = 31 * result + aspectHeight;
        return result;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }
}
