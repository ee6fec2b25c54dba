package obfuscated;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * The photo editor's image-load step. The editor points it at a file (path, and the size after EXIF rotation);
 * when that changed (hasChanged) the old bitmaps are dropped (clear) and the step is reloaded (reload). The
 * preview bitmap is decoded once per image and kept in the BitmapTarget memory cache. The statics serve the
 * filter list: thumbnailPath is the image the filter thumbnails are made from, previewBitmap that thumbnail.
 */
public final class FilterCache {
    @Nullable
    public static String thumbnailPath;
    @Nullable
    public static Bitmap previewBitmap;

    public String path;
    public int width;
    public int height;
    @Nullable
    public String loadedPath;
    public int loadedWidth;
    public int loadedHeight;
    @Nullable
    public BitmapTarget target;

    public final boolean hasChanged() {
        return this.target == null || this.path == null || !this.path.equals(this.loadedPath)
                || this.width != this.loadedWidth || this.height != this.loadedHeight;
    }

    public final void clear() {
        if (this.target != null) {
            for (int type = 1; type <= 3; type++) {
                this.target.putBitmap(type, null);
            }
        }
        this.target = null;
    }

    public final void reload() {
        this.loadedPath = this.path;
        this.loadedWidth = this.width;
        this.loadedHeight = this.height;
        this.target = this.path == null ? null : new BitmapTarget(this.path);
    }

    /**
     * The upright image scaled down to about maxSize on its longer side, decoded once and then served from the
     * memory cache. Null without a path or when the file can't be decoded.
     */
    @Nullable
    public final Bitmap getPreview(int maxSize) {
        if (this.target == null) {
            return null;
        }
        Bitmap preview = this.target.getPreview();
        if (preview == null) {
            preview = BitmapUtils2.decodeThumbnail(this.path, maxSize, false);
            this.target.onBitmapDecoded(preview);
        }
        return preview;
    }

    /**
     * The upright image at (up to) maxSize on its longer side, for the export; not cached.
     */
    @Nullable
    public final Bitmap getFullImage(int maxSize) {
        return this.path == null ? null : BitmapUtils2.decodeThumbnail(this.path, maxSize, false);
    }
}
