/*
 * A crop choice with a fixed aspect ratio, title and icon; the ratio serves as its scale and picks
 * its list layout, and the aspect is always locked. Its spans start at -1 and nothing here changes
 * them, so width and height read -1 and isCropped is false.
 */
package obfuscated;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.obsafen.photo.R;

public final class CropAspectRatioItem extends ImageItem implements ImageItem.ImageSettings {
  public final int spanX;
  public final int spanY;
  public final float aspectRatio;

  public CropAspectRatioItem(@StringRes int title, @DrawableRes int icon, float aspectRatio) {
    super(title, icon);
    this.aspectRatio = aspectRatio;

    spanX = -1;
    spanY = -1;
  }

  @Override public float getScale() {
    return aspectRatio;
  }

  @Override public int getWidth() {
    return spanX;
  }

  @Override public int getHeight() {
    return spanY;
  }

  @Override public boolean isCropped() {
    return spanX > -1 && spanY > -1;
  }

  @Override public boolean isAspectLocked() {
    return true;
  }

  @Override public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    CropAspectRatioItem that = (CropAspectRatioItem) o;

    return Float.compare(that.aspectRatio, aspectRatio) == 0 && spanX == that.spanX && spanY == that.spanY;
  }

  @Override public int hashCode() {
    // A ratio equal to zero hashes to 0, and any other ratio uses its float bits; each span is
    // then folded in with the factor 31.
    int result = (aspectRatio != +0.0f ? Float.floatToIntBits(aspectRatio) : 0);
    result = 31 * result + spanX;
    result = 31 * result + spanY;
    return result;
  }

  @Override public int getLayout() {
    // The float comparison is exact, so the ratio must come from the same float division, such as
    // 16 / 9f, to match; 1f or any other ratio gets the default layout.
    if (aspectRatio == 16 / 9f) {
      return R.layout.photopx_list_item_crop_16_9;
    } else if (aspectRatio == 9 / 16f) {
      return R.layout.photopx_list_item_crop_9_16;
    } else if (aspectRatio == 4 / 3f) {
      return R.layout.photopx_list_item_crop_4_3;
    } else if (aspectRatio == 3 / 4f) {
      return R.layout.photopx_list_item_crop_3_4;
    } else {
      return R.layout.photopx_list_item_crop_default;
    }
  }
}
