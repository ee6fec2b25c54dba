/*
 * Base for filter entries. Every entry is selectable and uses the filter list item layout, and an
 * entry counts as active only when its concrete class also implements the SpecialFilter marker. By
 * default the preview returns its input unchanged, applying returns null and the entry is not
 * adjustable, leaving real effects to subclasses. loadBitmap builds the list thumbnail from a
 * preview bitmap cached in FilterCache and shared by all entries.
 */
package obfuscated;

import android.content.res.Resources;
import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.obsafen.photo.R;

import java.util.HashMap;

public abstract class FilterItem2 extends ImageItem implements ImageItem.ImageEffect {

    public FilterItem2(@StringRes int labelId, @DrawableRes int imageResId) {
        super(labelId, imageResId);
        new HashMap<>();
    }

    public FilterItem2(@StringRes int labelId, @DrawableRes int imageResId, String thumbPath, String previewPath) {
        super(labelId, imageResId);
        new HashMap<>();
    }

    @Override
    public final boolean isActive() {
        return this instanceof SpecialFilter;
    }

    @Override
    public Bitmap previewEffect(Bitmap bitmap) {
        return bitmap;
    }

    @Override
    @Nullable
    public Bitmap applyEffect(Bitmap bitmap, float strength) {
        return null;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final int getLayout() {
        return R.layout.photopx_list_item_filter;
    }

    @Override
    public boolean isAdjustable() {
        return false;
    }

    @Override
    public Bitmap loadBitmap() {
        Resources r = SdkHolder.getResources();
        // The thumbnail edge is 56 dp in pixels, for example 168 at density 3.
        int thumbSize = (int) (56 * r.getDisplayMetrics().density);
        String thumbnailPath = FilterCache.thumbnailPath;
        // Decoding happens only while the shared cache is empty, so the first caller with a
        // thumbnailPath fills it for every entry and later calls reuse it even if thumbnailPath
        // changes.
        if (thumbnailPath != null && FilterCache.previewBitmap == null) {
            FilterCache.previewBitmap = BitmapUtils2.decodeThumbnail(thumbnailPath, thumbSize, true);
            if (FilterCache.previewBitmap != null) {
                // trim the width to a multiple of 16 and keep the aspect ratio
                int targetWidth = FilterCache.previewBitmap.getWidth() - (FilterCache.previewBitmap.getWidth() % 16);
                // For example, a 150x100 decode becomes 144 wide and round(144 / 150 * 100) = 96
                // high.
                int targetHeight = Math.round(((float) targetWidth / (float) FilterCache.previewBitmap.getWidth()) * (float) FilterCache.previewBitmap.getHeight());
                FilterCache.previewBitmap = Bitmap.createScaledBitmap(FilterCache.previewBitmap, targetWidth, targetHeight, true);
            }
        }

        Bitmap bitmap = FilterCache.previewBitmap;
        // With no cached preview, each call decodes the fallback resource again rather than
        // caching it.
        if (bitmap == null) {
            bitmap = BitmapUtils2.decodeResourceArgb(r, R.color.photopx_option_selected_color);
        }
        return bitmap;
    }

    /**
     * Marker only: implementing it is what makes isActive return true.
     */
    public interface SpecialFilter {
    }
}
